/*
 * Named bundle with one slot per handler kind. Every slot starts null, and
 * RouteContextTypes.refresh reads the bend handler and path calculator slots.
 */
package app.render;

/** A named context: one handler of each kind. */
class ContextHolder {
    final String name;
    PathRenderer renderer;
    RouteNode node;
    RouteEdge edge;
    RouteSegment segment;
    RouteBounds bounds;
    PathCalculator pathCalculator;
    RouteLabel label;
    RouteStyle style;
    SerializerHook serializer;
    RouteShape shape;
    BendHandler bendHandler;
    RouteOverlay overlay;
    RouteCost cost;
    RouteHint hint;
    RouteGrid grid;
    RoutePathResult pathResult;

    ContextHolder(String name) {
        this.name = name;
    }
}
