package app.render;

/** An object whose values a SerializerHook writes. */
public class RouteObject {
}
