/*
 * Label callbacks: prepare an item under a font context, and hit-test a point against it.
 */
package app.render;

import java.awt.font.FontRenderContext;

interface LabelHook {
    void prepareLabel(RouteItem item, FontRenderContext context);

    boolean hitTest(RouteItem item, double x, double y);
}
