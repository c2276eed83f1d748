/*
 * Tests PainterStyle.of, which adapts a RoutePainter. Painting calls pass through with their
 * arguments unchanged, and the normal style is the painter's own Region. A painter that gives null
 * for hover still yields a Region whose bounds are the item's hit area object.
 */
package app.render;

import static org.junit.Assert.*;

import app.geom.Rect;
import app.geom.Region;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PainterStyleTest {
    private final Region normal = new Region(new Rect(1, 2, 3, 4));
    /**
     * Records each painting call's name and arguments in order; the doubles are boxed, hence 1.0
     * rather than 1 in the expected list.
     */
    private final List calls = new ArrayList();

    private final RoutePainter painter = new RoutePainter() {
        public Region createNormalStyle(RouteItem item) {
            return normal;
        }

        public Region createHoverStyle(RouteItem item) {
            return null;
        }

        public void paintNormal(RouteItem item, Graphics2D graphics, double x, double y, double width, double height) {
            calls.addAll(Arrays.asList("normal", item, x, y, width, height));
        }

        public void paintHover(RouteItem item, Graphics2D graphics, double x, double y, double width, double height) {
            calls.addAll(Arrays.asList("hover", item, x, y, width, height));
        }
    };

    @Test
    public void adapterPassesPaintingAndWrapsStyles() {
        PainterStyle style = PainterStyle.of(painter);
        RouteItem item = new RouteItem("item");

        assertSame(normal, style.createNormalStyle(item));
        assertSame(item.getHitArea(), style.createHoverStyle(item).bounds);

        // A null Graphics2D is enough because the recording painter never draws.
        style.paintNormal(item, null, 1, 2, 3, 4);
        style.paintHover(item, null, 5, 6, 7, 8);
        assertEquals(Arrays.asList("normal", item, 1.0, 2.0, 3.0, 4.0, "hover", item, 5.0, 6.0, 7.0, 8.0), calls);
    }
}
