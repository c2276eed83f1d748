/*
 * Tests LabelSupport.shared.hook: prepareLabel sets a RouteLine's anchor from its segment
 * according to the anchor mode, sizes the hit area to the text and clears needsRefresh, and
 * hitTest checks a point against that area.
 */
package app.render;

import static org.junit.Assert.*;

import app.geom.Rect;
import java.awt.font.FontRenderContext;
import org.junit.Test;

public class LabelPreparerTest {
    private final FontRenderContext context = new FontRenderContext(null, false, false);
    private final LabelHook hook = LabelSupport.shared.hook;
    private final RouteSegmentBase segment = new RouteSegmentBase(30, 40, 0);

    /**
     * Presets the anchor to (1, 2) so each mode shows which coordinates come from the segment at
     * (30, 40); every result must have refresh cleared and the hit area's corner at the anchor.
     */
    private RouteLine prepared(RouteSegmentBase segment, int mode) {
        RouteLine line = new RouteLine("label", segment, mode);
        line.anchorX = 1;
        line.anchorY = 2;
        hook.prepareLabel(line, context);
        assertFalse(line.needsRefresh);
        assertEquals(line.anchorX, line.getHitArea().x, 0);
        assertEquals(line.anchorY, line.getHitArea().y, 0);
        return line;
    }

    private void assertAnchor(double x, double y, RouteLine line) {
        assertEquals(x, line.anchorX, 0);
        assertEquals(y, line.anchorY, 0);
    }

    @Test
    public void anchorModesTakeTheirValuesFromTheSegment() {
        // Mode 1 takes x, 2 takes y, 3 takes both, and 4 keeps the preset anchor.
        assertAnchor(30, 2, prepared(segment, 1));
        assertAnchor(1, 40, prepared(segment, 2));
        assertAnchor(30, 40, prepared(segment, 3));
        assertAnchor(1, 2, prepared(segment, 4));
    }

    @Test
    public void withoutSegmentTheAnchorIsKept() {
        // A null segment leaves the preset anchor, even in mode 3.
        assertAnchor(1, 2, prepared(null, 3));
    }

    @Test
    public void hitAreaIsSizedToTheText() {
        RouteLine line = prepared(segment, 3);
        Rect area = line.getHitArea();
        assertTrue(area.width > 0 && area.height > 0);
        // Mode 3 puts the corner at (30, 40), so the box centre hits and x 29, just left of it,
        // misses.
        assertTrue(hook.hitTest(line, 30 + area.width / 2, 40 + area.height / 2));
        assertFalse(hook.hitTest(line, 29, 40));

        // With the same render context, a longer text gets a wider box.
        RouteLine longer = new RouteLine("a longer label", segment, 3);
        hook.prepareLabel(longer, context);
        assertTrue(longer.getHitArea().width > area.width);
    }

    @Test
    public void plainItemIsLeftAsItWas() {
        RouteItem item = new RouteItem("plain");
        Rect area = item.getHitArea();
        // The item is a plain RouteItem, not a RouteLine, and its hit area stays the very same
        // object.
        hook.prepareLabel(item, context);
        assertSame(area, item.getHitArea());
    }
}
