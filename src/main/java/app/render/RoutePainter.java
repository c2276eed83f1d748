/*
 * Callback contract for painting an item in its normal or hover state and for giving the Region
 * each state uses; PainterStyle.of adapts it.
 */
package app.render;

import app.geom.Region;
import java.awt.Graphics2D;

/** Paints items; handed in by whoever paints. */
interface RoutePainter {
    Region createNormalStyle(RouteItem item);

    Region createHoverStyle(RouteItem item);

    void paintNormal(RouteItem item, Graphics2D graphics, double x, double y, double width, double height);

    void paintHover(RouteItem item, Graphics2D graphics, double x, double y, double width, double height);
}
