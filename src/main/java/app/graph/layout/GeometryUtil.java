/*
 * Finds where two lines cross by solving the parametric equations with two-dimensional cross
 * products; LineSegment uses it for segment crossings.
 */
package app.graph.layout;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class GeometryUtil {
    /**
     * Where the two lines cross, or null when they are parallel or, with bounded, when the
     * crossing lies off either segment.
     */
    public static Point2D intersection(Line2D a, Line2D b, boolean bounded) {
        double ax = a.getX2() - a.getX1(), ay = a.getY2() - a.getY1();
        double bx = b.getX2() - b.getX1(), by = b.getY2() - b.getY1();
        // A zero cross product of the two directions means parallel or collinear lines, and both
        // cases return null.
        double d = ax * by - ay * bx;
        if (d == 0) return null;
        double dx = b.getX1() - a.getX1(), dy = b.getY1() - a.getY1();
        // a's start + t * a's direction = b's start + u * b's direction
        double t = (dx * by - dy * bx) / d;
        double u = (dx * ay - dy * ax) / d;
        // Example: a from (0,0) to (2,0) and b from (1,-1) to (1,1) give d = 4, t = 0.5 and u =
        // 0.5. Both lie in [0,1], so the result is (1,0).
        if (bounded && (t < 0 || t > 1 || u < 0 || u > 1)) return null;
        return new Point2D.Double(a.getX1() + t * ax, a.getY1() + t * ay);
    }
}
