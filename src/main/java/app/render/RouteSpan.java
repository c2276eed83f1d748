/*
 * Pairs a LayoutView with its LayoutData, stored as given; the layout data may be null, and
 * SelectionLayer then finds nothing to select along.
 */
package app.render;

import app.base.LayoutView;
import app.render.layout.LayoutData;

/** A graph with its layout data. */
public class RouteSpan {
    private final LayoutView graph;
    private final LayoutData layoutData;

    public RouteSpan(LayoutView graph, LayoutData layoutData) {
        this.graph = graph;
        this.layoutData = layoutData;
    }

    public LayoutView getGraph() {
        return graph;
    }

    public LayoutData getLayoutData() {
        return layoutData;
    }
}
