/*
 * Wraps a map from each node to one neighbour node; lookups are plain map gets, so a node missing
 * from the map gives null.
 */
package app.render.layout;

import app.graph.Node;
import java.util.Map;

/** The neighbour (parent) link of each node. */
public class LayoutData {
    private final Map neighbours;

    public LayoutData(Map neighbours) {
        this.neighbours = neighbours;
    }

    /** The node that the map gives for this one, or null. */
    public Node neighbourOf(Node node) {
        return (Node) neighbours.get(node);
    }
}
