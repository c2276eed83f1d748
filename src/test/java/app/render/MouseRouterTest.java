/*
 * Checks the Painter from MouseRouter.guideTo for a router at (50, 100) and a target at (80, 150).
 * Its bounds are x 40..60 and y 30..220, and painting draws a vertical line at x 50 reaching from
 * about y 40 to 210, plus a marker beside the mouse point at y 100.
 */
package app.render;

import static org.junit.Assert.*;

import app.geom.Point;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MouseRouterTest {
    @Test
    public void guidePainterBoundsAndDrawing() {
        Painter guide = new MouseRouter(new Point(50, 100)).guideTo(new Point(80, 150));
        assertEquals(new Rectangle(40, 30, 20, 190), guide.getBounds());

        BufferedImage image = new BufferedImage(100, 250, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        guide.paint(g);
        g.dispose();
        int on = Color.WHITE.getRGB();
        assertEquals("the line runs from 40", on, image.getRGB(50, 41));
        assertEquals("to 210", on, image.getRGB(50, 209));
        assertNotEquals(on, image.getRGB(50, 35));
        assertNotEquals(on, image.getRGB(50, 215));
        assertEquals("the marker at the mouse point", on, image.getRGB(52, 100));
        assertNotEquals(on, image.getRGB(52, 120));
    }
}
