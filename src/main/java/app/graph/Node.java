/*
 * Node whose only state is its edge list, which Edge constructors fill.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

public class Node {
    /** The edges at this node, in the order they were made. */
    final List edges = new ArrayList();

    public EdgeCursor edges() {
        return new EdgeCursor(edges);
    }
}
