/*
 * Ties an app.reflect edge to one end segment and a slot number, with an active flag that starts
 * true and that Router.hide clears. Its bounds are the segment's bounding box, so it can join
 * Geometry.findOverlaps searches.
 */
package app.graph.layout;

import app.geom.GeomItem;
import app.geom.LineSegment;
import app.geom.Point;
import app.geom.Rect;
import app.reflect.Edge;

/** The segment of an edge at one of its ends; the segment starts at that end. */
class Endpoint implements GeomItem {
    private final Edge edge;
    private final LineSegment segment;
    private final int slot;
    private boolean active = true;

    Endpoint(Edge edge, LineSegment segment, int slot) {
        this.edge = edge;
        this.segment = segment;
        this.slot = slot;
    }

    boolean isActive() {
        return active;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    Edge getEdge() {
        return edge;
    }

    LineSegment getSegment() {
        return segment;
    }

    static int slot(Endpoint ep) {
        return ep.slot;
    }

    /** The segment the endpoint was made with. */
    static LineSegment baseSegment(Endpoint ep) {
        // Returns the same object as getSegment, since the segment field is final.
        return ep.segment;
    }

    public Rect getBounds() {
        Point a = segment.start(), b = segment.end();
        // min and abs normalise the corners, so a segment drawn leftward or upward still gets a
        // nonnegative size. For example, (5,8) to (2,3) gives (2,3,3,5). A horizontal or vertical
        // segment gives zero height or zero width.
        return new Rect(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(a.x - b.x), Math.abs(a.y - b.y));
    }
}
