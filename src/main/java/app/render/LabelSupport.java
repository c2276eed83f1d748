/*
 * One shared measurer that uses a fixed 12-point plain dialog font, with a LabelPreparer as its
 * hook.
 */
package app.render;

import app.geom.Rect;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/** Measures label texts. */
class LabelSupport {
    static final LabelSupport shared = new LabelSupport();
    private static final Font font = new Font(Font.DIALOG, Font.PLAIN, 12);
    final LabelHook hook = new LabelPreparer();

    /** Sizes the item's hit area to its text measured in the font under that context. */
    void prepareContent(RouteItem item, FontRenderContext context, int mode) {
        Rectangle2D size = font.getStringBounds(item.text, context);
        // A new Rect is made because Rect is immutable. The corner stays the same and only the
        // width and height take the measured size.
        item.hitArea = new Rect(item.hitArea.x, item.hitArea.y, size.getWidth(), size.getHeight());
    }
}
