/*
 * Immutable rectangular keep-out area that can join bounds overlap searches.
 */
package app.graph.layout;

import app.geom.GeomItem;
import app.geom.Rect;

/** An area that edges should keep out of; its bounds are its shape. */
class Corridor implements GeomItem {
    private final Rect shape;

    Corridor(Rect shape) {
        this.shape = shape;
    }

    /**
     * Returns the same Rect object as getBounds.
     */
    Rect getShape() {
        return shape;
    }

    public Rect getBounds() {
        return shape;
    }
}
