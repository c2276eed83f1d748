package app.graph.layout;

import app.reflect.Edge;
import app.util.Comparators;
import java.util.Comparator;

/** Compares edges by the penalties stored at their indices, in reverse order. */
class PenaltyComparator implements Comparator {
    private final int[] penalty;
    private final LayoutEngine engine;

    PenaltyComparator (LayoutEngine engine, int[] penalty) {
        this.engine = engine;
        this.penalty = penalty;
    }

    public int compare (Object o1, Object o2) {
        Edge edge1 = (Edge)o1, edge2 = (Edge)o2;

        // Arguments are swapped, so higher penalties sort first; penalties 3 and 7 put the edge
        // with 7 ahead. The array must cover every edge index.
        return Comparators.compare(penalty[edge2.index()], penalty[edge1.index()]);
    }
}
