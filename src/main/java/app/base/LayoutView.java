/*
 * Keeps the span object given at construction in a final field and returns it unchanged.
 */
package app.base;

/** A view that shows one span. */
public class LayoutView {
    private final Object span;

    public LayoutView(Object span) {
        this.span = span;
    }

    public Object getSpan() {
        return span;
    }
}
