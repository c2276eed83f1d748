/*
 * Paints a point marker as a filled square.
 */
package app.render;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

class PointMarker {
    /** A small square marker centred at the point. */
    static void paint(Graphics2D g, double x, double y) {
        // Shifting the corner by 3, half of the side of 6, puts (x, y) at the centre.
        g.fill(new Rectangle2D.Double(x - 3, y - 3, 6, 6));
    }
}
