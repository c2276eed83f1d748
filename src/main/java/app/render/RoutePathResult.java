package app.render;

/** A key of the context registry. */
public interface RoutePathResult {
}
