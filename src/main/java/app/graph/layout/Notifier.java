/*
 * Fixed area that joins overlap searches and keeps every recorded item in call order, duplicates
 * included.
 */
package app.graph.layout;

import app.geom.GeomItem;
import app.geom.Rect;
import java.util.ArrayList;

/** An area that records the items overlapping it. */
class Notifier implements GeomItem {
    private final Rect bounds;
    final ArrayList recorded = new ArrayList();

    Notifier(Rect bounds) {
        this.bounds = bounds;
    }

    void record(GeomItem item) {
        recorded.add(item);
    }

    public Rect getBounds() {
        return bounds;
    }
}
