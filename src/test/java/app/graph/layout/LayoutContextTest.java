/*
 * Checks that findIntersections gives two crossing termini one shared Point, the very same object
 * in both lists, at the crossing (5, 5). A terminus whose bounding box overlaps theirs, but whose
 * line crosses neither, gets no points.
 */
package app.graph.layout;

import static org.junit.Assert.*;

import app.geom.Point;
import java.awt.geom.Line2D;
import java.util.Arrays;
import org.junit.Test;

public class LayoutContextTest {
    @Test
    public void crossingTerminiShareOnePointAndOthersGetNone() {
        Terminus t1 = new Terminus(new Line2D.Double(0, 0, 10, 10));
        Terminus t2 = new Terminus(new Line2D.Double(0, 10, 10, 0));
        Terminus apart = new Terminus(new Line2D.Double(0, 2, 2, 6));
        new LayoutContext().findIntersections(Arrays.asList(t1, t2, apart));

        assertEquals(1, t1.intersections.size());
        Point p = (Point) t1.intersections.get(0);
        assertEquals(5, p.x, 1e-9);
        assertEquals(5, p.y, 1e-9);
        assertEquals(Arrays.asList(p), t2.intersections);
        assertSame(p, t2.intersections.get(0));
        assertTrue("the boxes meet but the lines do not cross", apart.intersections.isEmpty());
    }
}
