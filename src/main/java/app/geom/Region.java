/*
 * Wraps a single Rect as the style area that a painter style returns.
 */
package app.geom;

/** A painter's style area. */
public class Region {
    public final Rect bounds;

    public Region(Rect bounds) {
        this.bounds = bounds;
    }
}
