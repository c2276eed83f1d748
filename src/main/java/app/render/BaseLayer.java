/*
 * Abstract layer with a type byte, a span that can be swapped, and a node selection; subclasses
 * decide how the selection grows.
 */
package app.render;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** A layer over a span with a selection of app.graph nodes. */
abstract class BaseLayer {
    final byte type;
    /** The selected app.graph nodes. */
    final Set selected = new HashSet();
    /**
     * Null until updateSpan is called.
     */
    RouteSpan span;

    BaseLayer(byte type) {
        this.type = type;
    }

    void updateSpan(RouteSpan span) {
        this.span = span;
    }

    protected abstract void expandSelection();

    /** The selected nodes become these, then the selection is expanded. */
    public void setSelection(Collection nodes) {
        // Clearing first makes the new nodes replace the old ones. expandSelection then runs on
        // the filled set, from which the set has dropped duplicates.
        selected.clear();
        selected.addAll(nodes);
        expandSelection();
    }
}
