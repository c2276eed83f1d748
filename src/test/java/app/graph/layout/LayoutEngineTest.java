/*
 * Checks that sortByPenalty orders edges by the penalty at each edge's index, highest first:
 * penalties 3, 7, 5 for indices 0, 1, 2 give e1, e2, e0.
 */
package app.graph.layout;

import static org.junit.Assert.*;

import app.reflect.Edge;
import app.reflect.Vertex;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LayoutEngineTest {
    @Test
    public void sortByPenaltyPutsTheHighestFirst() {
        Vertex v = new Vertex(0, 0);
        Edge e0 = new Edge(v, v, 0), e1 = new Edge(v, v, 1), e2 = new Edge(v, v, 2);
        List edges = new ArrayList(Arrays.asList(e0, e1, e2));

        new LayoutEngine().sortByPenalty(edges, new int[] {3, 7, 5});
        assertEquals(Arrays.asList(e1, e2, e0), edges);
    }
}
