/*
 * Target that a ContextHolder can be bound to. refresh copies the bend handler and path calculator
 * from the bound holder, or from the registry default when none is bound, so refresh must run
 * again after setContext.
 */
package app.render;

/** A target that a context is attached to. */
public class RouteContextTypes {
    private ContextHolder holder;
    BendHandler bendHandler;
    PathCalculator pathCalculator;

    /** The attached context, else the registry's default one. */
    static ContextHolder getContext(RouteContextTypes target) {
        // The fallback is taken on every call, so a target with no holder follows whatever the
        // registry default is at that moment.
        return target.holder != null ? target.holder : RouteRegistry.getInstance().getDefaultContext();
    }

    static void setContext(RouteContextTypes target, ContextHolder holder) {
        target.holder = holder;
    }

    /** Takes the handlers from the context. */
    public void refresh() {
        ContextHolder context = getContext(this);
        bendHandler = context.bendHandler;
        pathCalculator = context.pathCalculator;
    }
}
