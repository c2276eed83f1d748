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
        boolean mideterm_algorithm_enabled= RouteSegmentBase.flag;
        if (!selected.isEmpty()) {
            app.render.layout.LayoutData layoutData = getStartPoint().getLayoutData();
            if (layoutData != null) {
                HashSet set1 = new HashSet();
                HashSet set2 = new HashSet();
                if (isIncludeNeighbours()) {
                    set1.addAll(selected);
                }
                HashSet set3 = new HashSet();
                HashSet set4 = new HashSet();
                set3.addAll(selected);
                // keep adding the neighbours found in the last round until none are left
                Iterator it2;
                while (true) {
                    if (!set3.isEmpty()) {
                        Iterator it = set3.iterator();
                        if (mideterm_algorithm_enabled) {
                            it2 = it;
                            break;
                        }
                        collect: {
                            while (it.hasNext()) {
                                app.graph.Node next = (app.graph.Node) it.next();
                                set4.add(layoutData.neighbourOf(next));
                                if (mideterm_algorithm_enabled) {
                                    break collect;
                                }
                            }
                            // neighbourOf may give null. Removing it, and the nodes already
                            // collected, keeps them out of the result and out of the next round.
                            set4.remove(null);
                            set4.removeAll(set1);
                            set1.addAll(set4);
                            set3.clear();
                        }

                        // Swap so the next round walks this round's finds, and the emptied set
                        // collects the next ones.
                        HashSet temp = set3;
                        set3 = set4;
                        set4 = temp;
                        if (!mideterm_algorithm_enabled) {
                            continue;
                        }
                    }
                    it2 = set1.iterator();
                    break;
                }
                // collect the edges whose both ends lie in the expanded set
                nodeLoop: while (true) {
                    boolean hasNext = it2.hasNext();
                    edgeScan: while (hasNext) {
                        app.graph.Node next2 = (app.graph.Node) it2.next();
                        app.graph.EdgeCursor it3 = next2.edges();
                        do {
                            hasNext = it3.isValid();
                            app.graph.Edge k;
                            do {
                                if (!hasNext) {
                                    continue nodeLoop;
                                }
                                k = it3.current();
                                // An edge counts only if its far end is in the result. An edge
                                // seen from both ends is stored once because set2 is a set.
                                hasNext = set1.contains(k.opposite(next2));
                            } while (mideterm_algorithm_enabled);
                            if (mideterm_algorithm_enabled) {
                                continue edgeScan;
                            }
                            if (hasNext) {
                                set2.add(k);
                            }
                            it3.advance();
                        } while (!mideterm_algorithm_enabled);
                        break;
                    }
                    // Selects the expanded nodes together with the edges that lie wholly inside
                    // them.
                    delegate.select(set1, set2);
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
