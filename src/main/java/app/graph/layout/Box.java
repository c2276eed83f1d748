/*
 * Immutable box with a transparency flag, read by package code through its fields.
 */
package app.graph.layout;

/** A box from (x1, y1) to (x2, y2); its lower and upper bounds are its x extent. */
class Box {
    final double x1, y1, x2, y2;
    final boolean transparent;

    /**
     * The corners are stored as given. Nothing requires x1 to be below x2.
     */
    Box(double x1, double y1, double x2, double y2, boolean transparent) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.transparent = transparent;
    }

    double getLowerBound() {
        return x1;
    }

    double getUpperBound() {
        return x2;
    }
}
