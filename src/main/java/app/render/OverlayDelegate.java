/*
 * Maps between overlay and global by membership: a local lookup returns the same object only when
 * it is in the chosen set, and a global lookup returns its argument unchanged. select replaces
 * both sets, and refresh reads the end span from the view again.
 */
package app.render;

import app.base.LayoutView;
import app.graph.Edge;
import app.graph.Node;
import java.util.Collections;
import java.util.Set;

/** The overlay's local graph: the selected part of the global graph. */
class OverlayDelegate {
    RouteSpan start, end;
    private final LayoutView view;
    /**
     * Empty until select is called, so every local lookup returns null before then.
     */
    private Set nodes = Collections.EMPTY_SET, edges = Collections.EMPTY_SET;

    OverlayDelegate(RouteSpan start, LayoutView view, RouteSpan end) {
        this.start = start;
        this.view = view;
        this.end = end;
    }

    void select(Set nodes, Set edges) {
        // Keeps the caller's sets themselves, so later changes the caller makes to them show up
        // here.
        this.nodes = nodes;
        this.edges = edges;
    }

    /** The node when it is selected, else null. */
    Node toLocalPoint(Node node) {
        return nodes.contains(node) ? node : null;
    }

    Node toGlobalPoint(Node node) {
        return node;
    }

    /** The edge when it is selected, else null. */
    Edge toLocalSegment(Edge edge) {
        return edges.contains(edge) ? edge : null;
    }

    Edge toGlobalSegment(Edge edge) {
        return edge;
    }

    /** Takes the view's current span as the end. */
    void refresh() {
        // Throws ClassCastException if the view's span is not a RouteSpan; a null span sets end to
        // null.
        end = (RouteSpan) view.getSpan();
    }
}
