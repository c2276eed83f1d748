/*
 * Mutable set of per-edge weights and flags that Router looks up by edge. The fields are open to
 * the package, and the accessors only read them.
 */
package app.graph.layout;

/** The weights of an edge's routing rules; a positive weight turns its rule on. */
class NodeMetrics {
    /**
     * Every weight starts at 0.0, so a fresh instance has every rule turned off.
     */
    double sameEdgeWeight, portWeight, majorPortWeight, minorWeight, majorWeight, notifyWeight,
        corridorWeight;
    /**
     * Both flags start false.
     */
    boolean strict, marked;

    double sameEdgeWeight() {
        return sameEdgeWeight;
    }

    double portWeight() {
        return portWeight;
    }

    double majorPortWeight() {
        return majorPortWeight;
    }

    double minorWeight() {
        return minorWeight;
    }

    double majorWeight() {
        return majorWeight;
    }

    double notifyWeight() {
        return notifyWeight;
    }

    double corridorWeight() {
        return corridorWeight;
    }

    boolean isStrict() {
        return strict;
    }

    void setMarked(boolean marked) {
        this.marked = marked;
    }
}
