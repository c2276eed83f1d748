/*
 * Label item tied to one segment, keeping an anchor mode, an anchor point and a refresh flag that
 * label preparation reads and clears before the label is used.
 */
package app.render;

import app.geom.Rect;

/** A label anchored on a segment by its anchor mode. */
class RouteLine extends RouteItem {
    boolean needsRefresh = true;
    int anchorMode;
    double anchorX, anchorY;
    private final RouteSegmentBase segment;

    RouteLine(String text, RouteSegmentBase segment, int anchorMode) {
        super(text);
        this.segment = segment;
        this.anchorMode = anchorMode;
    }

    RouteSegmentBase getSegment() {
        return segment;
    }

    /** Stores the anchor and moves the hit area's corner there. */
    void setAnchor(double x, double y) {
        anchorX = x;
        anchorY = y;
        // The Rect is replaced, not changed, and keeps its width and height, so hitArea must
        // already be non-null when this runs.
        hitArea = new Rect(x, y, hitArea.width, hitArea.height);
    }
}
