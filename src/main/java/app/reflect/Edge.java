/*
 * Immutable directed edge between two vertices plus an int index. Equality is by identity, so map
 * lookups need the same instance.
 */
package app.reflect;

public class Edge {
    private final Vertex source, target;
    private final int index;

    public Edge(Vertex source, Vertex target, int index) {
        this.source = source;
        this.target = target;
        this.index = index;
    }

    public Vertex source() {
        return source;
    }

    public Vertex target() {
        return target;
    }

    public int index() {
        return index;
    }
}
