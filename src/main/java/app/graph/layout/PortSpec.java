/*
 * Port at a vertex: an inner rectangle serves as its bounds, alongside a wider outer rectangle and
 * a fixed flag. All of these are set once.
 */
package app.graph.layout;

import app.geom.GeomItem;
import app.geom.Rect;
import app.reflect.Vertex;

/** A port area at a vertex, with a wider outer area around it. */
class PortSpec implements GeomItem {
    private final Vertex vertex;
    private final Rect bounds, outerBounds;
    private final boolean fixed;

    PortSpec(Vertex vertex, Rect bounds, Rect outerBounds, boolean fixed) {
        this.vertex = vertex;
        this.bounds = bounds;
        this.outerBounds = outerBounds;
        this.fixed = fixed;
    }

    /**
     * Overlap searches see only the inner rectangle, never the outer one.
     */
    public Rect getBounds() {
        return bounds;
    }

    Rect getOuterBounds() {
        return outerBounds;
    }

    Vertex getVertex() {
        return vertex;
    }

    static boolean isFixed(PortSpec spec) {
        return spec.fixed;
    }

    static Vertex vertexOf(PortSpec spec) {
        return spec.vertex;
    }
}
