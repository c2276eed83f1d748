/*
 * Sorts the edge list in place with a PenaltyComparator built from this engine and the penalty
 * array.
 */
package app.graph.layout;

import java.util.Collections;
import java.util.List;

class LayoutEngine {
    /** Sorts app.reflect edges by the penalty at their index, highest first. */
    void sortByPenalty(List edges, int[] penalty) {
        Collections.sort(edges, new PenaltyComparator(this, penalty));
    }
}
