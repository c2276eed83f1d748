/*
 * Immutable pair of double coordinates, used by segments, routers and the mouse router.
 */
package app.geom;

public class Point {
    public final double x, y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
