package app.render;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Overlay that grows the current selection by neighbours and passes the nodes and edges to the
 * delegate.
 */
public class SelectionLayer extends BaseOverlay {

    public SelectionLayer(RouteSpan startPoint) {
        this(startPoint, startPoint.getGraph());
    }

    public SelectionLayer(RouteSpan startPoint, app.base.LayoutView layoutView) {
        this(startPoint, layoutView, (RouteSpan) layoutView.getSpan());
    }

    public SelectionLayer(RouteSpan startPoint, app.base.LayoutView layoutView, RouteSpan endPoint) {

        super(startPoint, layoutView, endPoint);

    }

    /**
     * When true, the originally selected nodes are kept in the result. Otherwise only nodes
     * reached through neighbourOf are kept.
     */
    public boolean isIncludeNeighbours() {
        return includeNeighbours;
    }

    public void setIncludeNeighbours(boolean includeNeighbours) {
        this.includeNeighbours = includeNeighbours;
    }

    /**
     * Does nothing if nothing is selected or the start point has no layout data. Each round feeds
     * the neighbours found into the next round, leaving out nodes already collected. The loop
     * therefore ends when a round finds no new node, even where neighbours form a cycle.
     */
    protected void expandSelection() {
        boolean flowFlag = RouteSegmentBase.flag;
        if (!selected.isEmpty()) {
            app.render.layout.LayoutData layoutData = getStartPoint().getLayoutData();
            if (layoutData != null) {
                HashSet nodes = new HashSet();
                HashSet edges = new HashSet();
                if (isIncludeNeighbours()) {
                    nodes.addAll(selected);
                }
                HashSet round = new HashSet();
                HashSet found = new HashSet();
                round.addAll(selected);
                // keep adding the neighbours found in the last round until none are left
                Iterator nodeIter;
                while (true) {
                    if (!round.isEmpty()) {
                        Iterator it = round.iterator();
                        if (flowFlag) {
                            nodeIter = it;
                            break;
                        }
                        collect: {
                            while (it.hasNext()) {
                                app.graph.Node next = (app.graph.Node) it.next();
                                found.add(layoutData.neighbourOf(next));
                                if (flowFlag) {
                                    break collect;
                                }
                            }
                            // neighbourOf may give null. Removing it, and the nodes already
                            // collected, keeps them out of the result and out of the next round.
                            found.remove(null);
                            found.removeAll(nodes);
                            nodes.addAll(found);
                            round.clear();
                        }

                        // Swap so the next round walks this round's finds, and the emptied set
                        // collects the next ones.
                        HashSet temp = round;
                        round = found;
                        found = temp;
                        if (!flowFlag) {
                            continue;
                        }
                    }
                    nodeIter = nodes.iterator();
                    break;
                }
                // collect the edges whose both ends lie in the expanded set
                nodeLoop: while (true) {
                    boolean hasNext = nodeIter.hasNext();
                    edgeScan: while (hasNext) {
                        app.graph.Node node = (app.graph.Node) nodeIter.next();
                        app.graph.EdgeCursor edgeIter = node.edges();
                        do {
                            hasNext = edgeIter.isValid();
                            app.graph.Edge edge;
                            do {
                                if (!hasNext) {
                                    continue nodeLoop;
                                }
                                edge = edgeIter.current();
                                // An edge counts only if its far end is in the result. An edge
                                // seen from both ends is stored once because edges is a set.
                                hasNext = nodes.contains(edge.opposite(node));
                            } while (flowFlag);
                            if (flowFlag) {
                                continue edgeScan;
                            }
                            if (hasNext) {
                                edges.add(edge);
                            }
                            edgeIter.advance();
                        } while (!flowFlag);
                        break;
                    }
                    // Selects the expanded nodes together with the edges that lie wholly inside
                    // them.
                    delegate.select(nodes, edges);
                    return;
                }
            }
        }
    }

    /**
     * Defaults to keeping the original selection.
     */
    private boolean includeNeighbours = true;
}
