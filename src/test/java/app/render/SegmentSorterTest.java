/*
 * Checks that SegmentSorter sorts a list in place by ascending sort key, negative keys included:
 * keys 3, -1, 2 come out as -1, 2, 3.
 */
package app.render;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SegmentSorterTest {
    @Test
    public void sortOrdersBySortKey() {
        RouteSegmentBase s3 = new RouteSegmentBase(0, 0, 3), s1 = new RouteSegmentBase(0, 0, -1),
            s2 = new RouteSegmentBase(0, 0, 2);
        List segments = new ArrayList(Arrays.asList(s3, s1, s2));
        new SegmentSorter().sort(segments);
        assertEquals(Arrays.asList(s1, s2, s3), segments);
    }
}
