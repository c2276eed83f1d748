/*
 * Sorts a list in place with SegmentOrderComparator, which yields ascending sort key.
 */
package app.render;

import java.util.Collections;
import java.util.List;

class SegmentSorter {
    /** Orders the segments by sort key. */
    void sort(List segments) {
        Collections.sort(segments, new SegmentOrderComparator(this));
    }
}
