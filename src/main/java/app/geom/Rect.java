/*
 * Immutable rectangle with tests that either include or exclude the border. The right and bottom
 * edges are computed as x + width and y + height.
 */
package app.geom;

/** An axis-parallel rectangle from its corner (x, y). */
public class Rect {
    public final double x, y, width, height;

    public Rect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** With inclusive set, points on the border count as inside. */
    public boolean contains(double x, double y, boolean inclusive) {
        // Example: for (0,0,10,10), the point (10,5) is inside with inclusive set and outside
        // without it.
        if (inclusive)
            return x >= this.x && x <= this.x + width && y >= this.y && y <= this.y + height;
        return x > this.x && x < this.x + width && y > this.y && y < this.y + height;
    }

    /** Rectangles that only touch meet too. */
    public boolean intersects(Rect r) {
        // Closed-interval overlap on each axis. For example, (0,0,10,10) and (10,0,5,5) meet
        // because 10 <= 10.
        return r.x <= x + width && x <= r.x + r.width && r.y <= y + height && y <= r.y + r.height;
    }
}
