/*
 * Callback that is given one Java2D line at a time to paint.
 */
package app.render;

import java.awt.geom.Line2D;

interface LineVisitor {
    void paintLine(Line2D line);
}
