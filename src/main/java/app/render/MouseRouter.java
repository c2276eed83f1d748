/*
 * Holds a fixed mouse point and makes guide painters from it to a newer point. Because the point
 * is final, a new position needs a new router.
 */
package app.render;

import app.geom.Point;

/** Keeps where the mouse was. */
class MouseRouter {
    private final Point mouseCoordinates;

    MouseRouter(Point mouseCoordinates) {
        this.mouseCoordinates = mouseCoordinates;
    }

    Point getMouseCoordinates() {
        return mouseCoordinates;
    }

    /** A painter of the guide from here to the new mouse point. */
    Painter guideTo(Point newMouseCoordinates) {
        // Returns a new painter on each call and leaves this router unchanged.
        return new MouseGuideLine(this, newMouseCoordinates);
    }
}
