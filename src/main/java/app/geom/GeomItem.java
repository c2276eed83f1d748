/*
 * Anything with rectangular bounds, which is what the Geometry overlap search works on.
 */
package app.geom;

public interface GeomItem {
    Rect getBounds();
}
