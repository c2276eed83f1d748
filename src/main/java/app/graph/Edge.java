/*
 * Directed link between two app.graph nodes that adds itself to both nodes on construction.
 */
package app.graph;

public class Edge {
    private final Node source, target;

    /** Joins both nodes' edge lists. */
    public Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
        source.edges.add(this);
        target.edges.add(this);
    }

    /** The other end of this edge. */
    public Node opposite(Node node) {
        // Any node other than source gets source back, even a node that is not on this edge.
        return node == source ? target : source;
    }
}
