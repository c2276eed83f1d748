/*
 * Finds where the lines of two Terminus objects intersect and records that point on both of them.
 */
package app.graph.layout;

import app.geom.PairHandler;
import app.geom.Point;
import java.awt.geom.Point2D;

class IntersectionHandler implements PairHandler {
    private final LayoutContext context;

    IntersectionHandler ( LayoutContext context)
    {
        this.context = context;
    }

    // Find intersection if any and report.

    public void handle( Object obj1, Object obj2) {
        Terminus t1 = (Terminus) obj1;
        Terminus t2 = (Terminus) obj2;

        Point2D q = GeometryUtil.intersection( t1.getLine(),
            t2.getLine(), true);

        // A null result means the lines do not intersect, so neither terminus is changed.
        if ( q != null) {
            Point pt = new Point( q.getX(), q.getY());

            // Both termini receive the same Point instance.
            t1.addIntersection( pt);
            t2.addIntersection( pt);
        }
    }
}
