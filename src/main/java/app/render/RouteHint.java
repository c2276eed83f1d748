/*
 * Single-method callback, so a lambda can serve as a hint.
 */
package app.render;

/** Handed in by whoever registers a context; runs when the context is attached to a target. */
public interface RouteHint {
    void attach(RouteContextTypes target);
}
