/*
 * Paints a vertical guide line at the router's current mouse x, covering both the router's y and
 * the fixed new y and extended 60 past each, and marks the router's mouse point. Router
 * coordinates are read on each call, while the new point is fixed when constructed.
 */
package app.render;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

class MouseGuideLine implements Painter {

    MouseGuideLine(MouseRouter router, app.geom.Point newMouseCoordinates) {
        this.router = router;
        this.newMouseCoordinates = newMouseCoordinates;
    }

    public void paint(Graphics2D graphics2D) {
        double minY = Math.min(router.getMouseCoordinates().y, newMouseCoordinates.y);
        double maxY = Math.max(router.getMouseCoordinates().y, newMouseCoordinates.y);
        graphics2D.draw(new Line2D.Double(router.getMouseCoordinates().x, minY - 60D, router.getMouseCoordinates().x, maxY + 60D));
        PointMarker.paint(graphics2D, router.getMouseCoordinates().x, router.getMouseCoordinates().y);
    }

    public Rectangle getBounds() {
        double minY = Math.min(router.getMouseCoordinates().y, newMouseCoordinates.y);
        double maxY = Math.max(router.getMouseCoordinates().y, newMouseCoordinates.y);
        // Pads the line by 10 on each side. For ys 40 and 100 the line runs from -20 to 160, and
        // the rectangle starts at y -30 with height 200, x at mouse x minus 10 and width 20.
        return new Rectangle((int)(router.getMouseCoordinates().x - 10D), (int)((minY - 60D) - 10D), 20, (int)(maxY - minY + 140D));
    }

    private final app.geom.Point newMouseCoordinates;
    private final MouseRouter router;
}
