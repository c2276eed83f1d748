/*
 * Text item whose hit area starts as an empty rect at the origin until it is measured.
 */
package app.render;

import app.geom.Rect;

/** A text item with the area that hits it. */
class RouteItem {
    String text;
    Rect hitArea = new Rect(0, 0, 0, 0);

    RouteItem(String text) {
        this.text = text;
    }

    Rect getHitArea() {
        return hitArea;
    }
}
