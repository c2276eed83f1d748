/*
 * Creates a Painter for a given clip rectangle.
 */
package app.render;

import java.awt.geom.Rectangle2D;

interface PainterFactory {
    Painter createPainter(Rectangle2D clipBounds);
}
