/*
 * Abstract style for route items with normal and hover forms. createStyle falls back to the item's
 * hit area, and of wraps a RoutePainter in a PainterStyleAdapter.
 */
package app.render;

import app.geom.Region;
import java.awt.Graphics2D;

abstract class PainterStyle {
    public abstract Region createNormalStyle(RouteItem item);

    public abstract Region createHoverStyle(RouteItem item);

    public abstract void paintNormal(RouteItem item, Graphics2D graphics, double x, double y, double width, double height);

    public abstract void paintHover(RouteItem item, Graphics2D graphics, double x, double y, double width, double height);

    /** The painter's region, or a region of the item's hit area when the painter gives none. */
    Region createStyle(RouteItem item, Region region) {
        // Example: with a hit area of (0,0,40,12) and a null region, the result is a new Region
        // over that Rect. A region that is given is returned unchanged.
        return region != null ? region : new Region(item.getHitArea());
    }

    static PainterStyle of(RoutePainter painter) {
        return new PainterStyleAdapter(painter);
    }
}
