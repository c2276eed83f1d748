/*
 * Static geometry tests over Rect and LineSegment: a segment-against-rectangle test with a margin,
 * and an all-pairs bounds search that reports each match to a PairHandler.
 */
package app.geom;

import java.util.List;

public class Geometry {
    /** The segment meets the shape grown by epsilon on every side. */
    public static boolean intersects(Rect shape, LineSegment seg, double epsilon) {
        // Example: shape (0,0,10,10) with epsilon 1 becomes (-1,-1,12,12).
        return seg.intersects(new Rect(shape.x - epsilon, shape.y - epsilon,
            shape.width + 2 * epsilon, shape.height + 2 * epsilon));
    }

    /** Hands every pair of items whose bounds meet to the handler, each pair once, in list order. */
    public static void findOverlaps(List items, PairHandler handler) {
        // With n items this makes n(n-1)/2 bounds tests. Starting j after i means no item is
        // tested against itself.
        for (int i = 0; i < items.size(); i++) {
            // An element that is not a GeomItem throws ClassCastException.
            GeomItem a = (GeomItem) items.get(i);
            for (int j = i + 1; j < items.size(); j++) {
                GeomItem b = (GeomItem) items.get(j);
                // Uses Rect.intersects, so items whose bounds only touch are also handed over.
                if (a.getBounds().intersects(b.getBounds()))
                    handler.handle(a, b);
            }
        }
    }
}
