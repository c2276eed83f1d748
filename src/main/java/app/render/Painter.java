/*
 * Paints onto a Graphics2D and reports the integer area it covers.
 */
package app.render;

import java.awt.Graphics2D;
import java.awt.Rectangle;

interface Painter {
    void paint(Graphics2D graphics);

    Rectangle getBounds();
}
