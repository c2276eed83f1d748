/*
 * Immutable vertex location, read by Router for inside and nearness tests.
 */
package app.reflect;

/** A vertex at its location. */
public class Vertex {
    public final double x, y;

    public Vertex(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
