/*
 * Singleton registry of named route contexts. register copies components out of a map keyed by
 * interface Class into a ContextHolder and requires a PathCalculator and a BendHandler. lookup
 * returns one component by name and type. attach installs a holder on a target through
 * RouteContextTypes, attaches its hint and refreshes the target. unregister drops a name. The
 * default holder is kept apart from the named ones.
 */
package app.render;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouteRegistry {
    /**
     * Created eagerly when the class loads. The constructor is private, so this is the only
     * instance.
     */
    private static final RouteRegistry instance = new RouteRegistry();

    public static RouteRegistry getInstance() {
        return instance;
    }

    /**
     * Gives a fresh mutable map that already holds a default BendHandler and PathCalculator, the
     * two entries register requires. Callers can add other components before passing it on.
     */
    public Map buildDefaultContexts() {
        Map map = new HashMap();
        map.put(BendHandler.class, new DefaultBendHandler());
        map.put(PathCalculator.class, new DefaultPathCalculator());
        return map;
    }

    /**
     * Each component is read under its interface Class key. A missing key leaves that field null,
     * and entries under other keys are ignored. A name already registered is replaced.
     */
    public void register(String name, Map map) {
        ContextHolder holder = new ContextHolder(name);
        holder.renderer = (PathRenderer) map.get(PathRenderer.class);
        holder.node = (RouteNode) map.get(RouteNode.class);
        holder.edge = (RouteEdge) map.get(RouteEdge.class);
        holder.segment = (RouteSegment) map.get(RouteSegment.class);
        holder.bounds = (RouteBounds) map.get(RouteBounds.class);
        holder.pathCalculator = (PathCalculator) map.get(PathCalculator.class);
        holder.label = (RouteLabel) map.get(RouteLabel.class);
        holder.style = (RouteStyle) map.get(RouteStyle.class);
        holder.serializer = (SerializerHook) map.get(SerializerHook.class);
        holder.shape = (RouteShape) map.get(RouteShape.class);
        holder.bendHandler = (BendHandler) map.get(BendHandler.class);
        holder.overlay = (RouteOverlay) map.get(RouteOverlay.class);
        holder.cost = (RouteCost) map.get(RouteCost.class);
        holder.hint = (RouteHint) map.get(RouteHint.class);
        holder.grid = (RouteGrid) map.get(RouteGrid.class);
        holder.pathResult = (RoutePathResult) map.get(RoutePathResult.class);
        // Checked after every field is read but before the put, so a rejected map leaves any
        // earlier context of that name in place.
        if (holder.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (holder.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        contexts.put(name, holder);
    }

    /**
     * Returns null for an unknown name, for a type outside the sixteen handled classes, and for a
     * component the registered map lacked. Types match by identity, so a subclass or another
     * interface of a component never matches.
     */
    public Object lookup(String name, Class type) {
        ContextHolder holder = (ContextHolder) contexts.get(name);
        if (holder == null) {
            return null;
        }
        if (type == PathRenderer.class) {
            return holder.renderer;
        }
        if (type == RouteNode.class) {
            return holder.node;
        }
        if (type == RouteEdge.class) {
            return holder.edge;
        }
        if (type == RouteSegment.class) {
            return holder.segment;
        }
        if (type == RouteBounds.class) {
            return holder.bounds;
        }
        if (type == PathCalculator.class) {
            return holder.pathCalculator;
        }
        if (type == RouteLabel.class) {
            return holder.label;
        }
        if (type == RouteStyle.class) {
            return holder.style;
        }
        if (type == SerializerHook.class) {
            return holder.serializer;
        }
        if (type == RouteShape.class) {
            return holder.shape;
        }
        if (type == BendHandler.class) {
            return holder.bendHandler;
        }
        if (type == RouteOverlay.class) {
            return holder.overlay;
        }
        if (type == RouteCost.class) {
            return holder.cost;
        }
        if (type == RouteHint.class) {
            return holder.hint;
        }
        if (type == RouteGrid.class) {
            return holder.grid;
        }
        if (type == RoutePathResult.class) {
            return holder.pathResult;
        }
        return null;
    }

    public void attach(RouteContextTypes target, String name) {
        ContextHolder holder = (ContextHolder) contexts.get(name);
        if (holder == null) {
            // Only registered names can be attached. The default holder is not stored in contexts,
            // so attach never reaches it.
            throw new IllegalArgumentException();
        }
        // Compared by identity: if the target already has this holder, nothing happens, so the
        // hint is not attached again and the target is not refreshed.
        if (RouteContextTypes.getContext(target) != holder) {
            RouteContextTypes.setContext(target, holder);
            // The hint, if the context has one, is attached before the target refreshes.
            if (RouteContextTypes.getContext(target).hint != null) {
                RouteContextTypes.getContext(target).hint.attach(target);
            }
            target.refresh();
        }
    }

    /**
     * Only the map entry is removed, and an unknown name is ignored. Nothing here changes targets
     * that attach already gave this context.
     */
    public void unregister(String name) {
        contexts.remove(name);
    }

    /**
     * Built in the constructor with only a bend handler and a path calculator. It is kept outside
     * contexts, so lookup and attach never reach it.
     */
    private final ContextHolder defaultContext;
    Map contexts;
    /**
     * Read-only view over the keys of contexts, so it reflects later register and unregister
     * calls.
     */
    Set contextNames;

    ContextHolder getDefaultContext() {
        return defaultContext;
    }

    public Set getContextNames() {
        return contextNames;
    }

    private RouteRegistry() {
        defaultContext = new ContextHolder("DEFAULT");
        defaultContext.bendHandler = new DefaultBendHandler();
        defaultContext.pathCalculator = new DefaultPathCalculator();
        contexts = new HashMap();
        contextNames = Collections.unmodifiableSet(contexts.keySet());
    }
}
