/*
 * Forward-only index over a node's live edge list, so edges added later are still reached.
 */
package app.graph;

import java.util.List;

public class EdgeCursor {
    private final List edges;
    private int index;

    EdgeCursor(List edges) {
        this.edges = edges;
    }

    public boolean isValid() {
        return index < edges.size();
    }

    public Edge current() {
        // Throws once isValid is false, because get fails past the end.
        return (Edge) edges.get(index);
    }

    public void advance() {
        index++;
    }
}
