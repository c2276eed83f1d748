/*
 * Mutable record of a label's key edge, offset, side byte and flag, with fields open to the
 * package.
 */
package app.graph.layout;

import app.reflect.Edge;

/** A label of a node at an offset, keyed by its edge. */
class Label {
    Edge key;
    double offset;
    byte side;
    boolean flag;

    Label(Edge key, double offset, byte side, boolean flag) {
        this.key = key;
        this.offset = offset;
        this.side = side;
        this.flag = flag;
    }
}
