package app.render;

import java.util.Comparator;

/**
 * Orders RouteSegmentBase values by getSortKey. Arguments of any other type throw
 * ClassCastException.
 */
class SegmentOrderComparator implements Comparator {
    SegmentOrderComparator(SegmentSorter sorter) {
        segmentSorter = sorter;
    }

    public int compare(Object first, Object second) {
        RouteSegmentBase layoutEdge = (RouteSegmentBase) first;
        RouteSegmentBase layoutEdge2 = (RouteSegmentBase) second;
        return app.util.Comparators.compare(layoutEdge.getSortKey(), layoutEdge2.getSortKey());
    }

    private final SegmentSorter segmentSorter;
}
