/*
 * Routing state keyed by app.reflect edges: metrics, point paths, port modes, and the endpoints
 * kept out of conflicts. findConflicts runs the pairwise bounds search over the given items with a
 * ConflictCollector and returns what that collector gathered. The static helpers are geometric
 * tests within epsilon: whether two endpoints share a start, which end of its edge an endpoint
 * sits at, how many end vertices a rectangle holds, and whether a segment misses a rectangle.
 */
package app.graph.layout;

import app.geom.Geometry;
import app.geom.Point;
import app.geom.Rect;
import app.reflect.Edge;
import app.reflect.Vertex;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Routes edges: holds their metrics, paths and port modes, and finds endpoint conflicts. */
class Router {
    /**
     * Per-axis tolerance for isNear; a value of zero requires exact coordinate equality.
     */
    final double epsilon;
    private final PortModel portModel;
    /** Edge to NodeMetrics, Edge to Point[] and Edge to Integer. */
    final Map metrics = new HashMap(), paths = new HashMap(), portModes = new HashMap();
    /** Endpoints that take no part in conflicts. */
    final Set excluded = new HashSet();

    Router(double epsilon, PortModel portModel) {
        this.epsilon = epsilon;
        this.portModel = portModel;
    }

    NodeMetrics metricsOf(Edge edge) {
        return (NodeMetrics) metrics.get(edge);
    }

    Point[] pathOf(Edge edge) {
        return (Point[]) paths.get(edge);
    }

    /** 0 when unset. */
    int portMode(Edge edge) {
        // A stored value that is not an Integer throws ClassCastException.
        Integer mode = (Integer) portModes.get(edge);
        return mode == null ? 0 : mode.intValue();
    }

    /** Returns the notifiers that the overlapping items gave conflicts to. */
    ArrayList findConflicts(List items) {
        ConflictCollector collector = new ConflictCollector(this, null);
        // A new collector on every call, so results from earlier searches are not carried into
        // this one.
        Geometry.findOverlaps(items, collector);
        return collector.getCollected();
    }

    static boolean isExcluded(Router router, Endpoint ep) {
        // Matches by Endpoint identity, since Endpoint does not override equals or hashCode.
        return router.excluded.contains(ep);
    }

    /** The two segments start at points near each other. */
    static boolean sharesPort(Router router, Endpoint ep1, Endpoint ep2) {
        // Only the starts are compared, because an endpoint's segment starts at its end of the
        // edge. With epsilon 1, starts at (0,0) and (0.5,1) count as shared.
        return isNear(router, ep1.getSegment().start(), ep2.getSegment().start());
    }

    static void hide(Router router, Endpoint ep) {
        ep.setActive(false);
    }

    static boolean isInside(Router router, Vertex vertex, Rect rect) {
        // The border counts as inside, because contains is called with inclusive set.
        return rect.contains(vertex.x, vertex.y, true);
    }

    /** The endpoint's segment misses the rect. */
    static boolean isClear(Router router, Rect rect, Endpoint ep) {
        return !ep.getSegment().intersects(rect);
    }

    /** How many of the edge's two end vertices lie inside the rect. */
    static int classify(Router router, Edge edge, Rect rect) {
        // Example: a rect holding only the source gives 1, one holding both ends gives 2, and one
        // holding neither gives 0.
        return (isInside(router, edge.source(), rect) ? 1 : 0)
            + (isInside(router, edge.target(), rect) ? 1 : 0);
    }

    /** Within epsilon on both axes. */
    static boolean isNear(Router router, Point p, Point q) {
        // Compares per axis, not by distance: with epsilon 1, (0,0) and (1,1) are near although
        // they are about 1.41 apart.
        return Math.abs(p.x - q.x) <= router.epsilon && Math.abs(p.y - q.y) <= router.epsilon;
    }

    static boolean atSource(Router router, Endpoint ep) {
        // When an edge's two ends lie within epsilon of each other, atSource and atTarget can both
        // be true.
        return startsAt(router, ep, ep.getEdge().source());
    }

    static boolean atTarget(Router router, Endpoint ep) {
        return startsAt(router, ep, ep.getEdge().target());
    }

    private static boolean startsAt(Router router, Endpoint ep, Vertex v) {
        return isNear(router, ep.getSegment().start(), new Point(v.x, v.y));
    }

    static PortModel portModel(Router router) {
        return router.portModel;
    }
}
