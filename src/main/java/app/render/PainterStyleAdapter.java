/*
 * Adapts a RoutePainter to PainterStyle. Style creation passes the painter's normal or hover
 * style, with the item, through the inherited createStyle, while painting calls go straight to the
 * painter.
 */
package app.render;

import java.awt.Graphics2D;

class PainterStyleAdapter extends PainterStyle {

    PainterStyleAdapter(RoutePainter painter) {
        this.painter = painter;
    }

    public app.geom.Region createNormalStyle(RouteItem item) {
        return createStyle(item, painter.createNormalStyle(item));
    }

    public app.geom.Region createHoverStyle(RouteItem item) {
        return createStyle(item, painter.createHoverStyle(item));
    }

    public void paintNormal(RouteItem item, Graphics2D graphics, double x, double y, double width, double height) {
        painter.paintNormal(item, graphics, x, y, width, height);
    }

    public void paintHover(RouteItem item, Graphics2D graphics, double x, double y, double width, double height) {
        painter.paintHover(item, graphics, x, y, width, height);
    }

    private final RoutePainter painter;
}
