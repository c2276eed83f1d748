/*
 * Holds a segment's anchor coordinates and an integer sort key, all fixed at construction;
 * SegmentSorter orders lists of these by that key, ascending.
 */
package app.render;

/** A segment's anchor point and its place in the order. */
class RouteSegmentBase {
    /** The code's flow flag; false. */
    static boolean flag;
    private final double x, y;
    private final int sortKey;

    RouteSegmentBase(double x, double y, int sortKey) {
        this.x = x;
        this.y = y;
        this.sortKey = sortKey;
    }

    double getX() {
        return x;
    }

    double getY() {
        return y;
    }

    int getSortKey() {
        return sortKey;
    }
}
