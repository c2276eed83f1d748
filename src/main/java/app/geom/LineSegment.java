/*
 * A segment between two Points, converted to an AWT Line2D for each crossing or rectangle test.
 * Crossings come from GeometryUtil with bounded set, so only points that lie on both segments
 * count.
 */
package app.geom;

import app.graph.layout.GeometryUtil;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class LineSegment {
    private final Point start, end;

    public LineSegment(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    public Point start() {
        return start;
    }

    public Point end() {
        return end;
    }

    /**
     * Builds a fresh Line2D on every call; nothing is cached.
     */
    private Line2D toLine() {
        return new Line2D.Double(start.x, start.y, end.x, end.y);
    }

    /** The point where the two segments cross, or null. */
    public static Point intersection(LineSegment a, LineSegment b) {
        // Parallel segments give null, collinear overlapping ones included, because GeometryUtil
        // returns null when the cross product is zero.
        Point2D q = GeometryUtil.intersection(a.toLine(), b.toLine(), true);
        return q == null ? null : new Point(q.getX(), q.getY());
    }

    /** The segment meets the rectangle, its border included. */
    public boolean intersects(Rect r) {
        return toLine().intersects(r.x, r.y, r.width, r.height);
    }
}
