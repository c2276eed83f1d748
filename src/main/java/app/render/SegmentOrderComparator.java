/*
 * Orders route segments by their sort keys, compared through the shared Comparators helper.
 */
package app.render;

import java.util.Comparator;

class SegmentOrderComparator implements Comparator {
    SegmentOrderComparator(SegmentSorter sorter) {
        segmentSorter = sorter;
    }

    public int compare(Object first, Object second) {
        // Both arguments must be RouteSegmentBase; anything else throws ClassCastException.
        RouteSegmentBase segment1 = (RouteSegmentBase) first;
        RouteSegmentBase segment2 = (RouteSegmentBase) second;
        return app.util.Comparators.compare(segment1.getSortKey(), segment2.getSortKey());
    }

    private final SegmentSorter segmentSorter;
}
