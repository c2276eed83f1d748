/*
 * Decides how pairs of overlapping layout items are resolved, as a PairHandler whose handle method
 * receives each pair. handle sorts a pair into one of three cases: two endpoints, an endpoint with
 * another geometric item, or two non-endpoints. For endpoints it may hide one through the Router,
 * mark an edge's metrics, or record the endpoint on a Notifier. hasClearPath, isAllowedLink and
 * fitsCorridor supply the geometric tests that these decisions depend on. Every Notifier that
 * records something is also appended to the collected list, which callers read through
 * getCollected.
 */
package app.graph.layout;

import app.geom.GeomItem;
import app.geom.Geometry;
import app.geom.LineSegment;
import app.geom.PairHandler;
import app.geom.Point;
import app.geom.Rect;
import app.reflect.Edge;
import app.reflect.Vertex;
import java.util.ArrayList;

/** Handles overlaps between endpoints and other items. */
class ConflictCollector implements PairHandler {
    /**
     * Notifier items appended by handle; a notifier that appears in several pairs is appended once
     * per pair, so the list can hold duplicates.
     */
    private final ArrayList collected;
    private final Router router;

    private ConflictCollector (Router router) {
        this.router = router;
        collected = new ArrayList();
    }

    /**
     * Returns the live list rather than a copy, so later handle calls still add to what the caller
     * holds.
     */
    ArrayList getCollected() {
        return collected;
    }

    /** Handles one pair of overlapping items. */
    public void handle (Object obj, Object obj2) {
        // Exactly one of endpoint2 and item is set when obj is an Endpoint; when neither object is
        // one, all three stay null and only the notifier block at the end runs.
        Endpoint endpoint1 = null, endpoint2 = null;
        GeomItem item = null;

        if (obj instanceof Endpoint) {
            endpoint1 = (Endpoint)obj;
            if (obj2 instanceof Endpoint)
                endpoint2 = (Endpoint)obj2;
            else item = (GeomItem)obj2;
        } else if (obj2 instanceof Endpoint) {
            endpoint1 = (Endpoint)obj2;
            item = (GeomItem)obj;
        }

        if (endpoint1 != null && endpoint2 != null) {
            // Nothing is done about the pair if either endpoint is excluded by the router.
            if (Router.isExcluded(router, endpoint1) || Router.isExcluded(router, endpoint2))
                return;

            // When neither endpoint is active the else branch returns, so code past this block
            // sees at least one active endpoint on two different edges.
            if (endpoint1.isActive() || endpoint2.isActive()) {
                if (endpoint1.getEdge() == endpoint2.getEdge()) {
                    // Both endpoints belong to the same edge.

                    NodeMetrics metrics = router.metricsOf(endpoint1.getEdge());

                    // The edge is marked only if its same-edge weight is positive and the two
                    // endpoints are not adjacent and cross away from all segment ends.
                    if (metrics.sameEdgeWeight() > 0 && hasClearPath(endpoint1, endpoint2)) {
                        metrics.setMarked(true);
                    }

                    return;
                }
            }

            else return;

            // Endpoints of different edges conflict only if the router reports that they share a
            // port.
            if (!Router.sharesPort(router, endpoint1, endpoint2))
                return;

            // Hide the second endpoint if it is active and the first one
            // is inactive or its edge has the longer path; otherwise
            // hide the first one.

            if (endpoint2.isActive()) {
                // Example: both endpoints are active with path lengths 5 and 3, so endpoint2 is
                // hidden. With equal lengths, or when endpoint2 is inactive, endpoint1 is hidden.
                if (!endpoint1.isActive()
                    || router.pathOf(endpoint1.getEdge()).length
                        > router.pathOf(endpoint2.getEdge()).length) {

                    Router.hide(router, endpoint2);
                    return;
                }
            }

            Router.hide(router, endpoint1);
            return;
        }

        if (endpoint1 != null && item != null) {
            // An endpoint overlapping a non-endpoint item is handled only while it is active and
            // not excluded; otherwise the return at the end skips the notifier block.
            if (endpoint1.isActive()
                && !Router.isExcluded(router, endpoint1)) {

                NodeMetrics metrics = router.metricsOf(endpoint1.getEdge());

                if (item instanceof PortSpec) {
                    PortSpec spec = (PortSpec)item;
                    Edge edge = endpoint1.getEdge();
                    if (PortSpec.isFixed(spec)) {
                        boolean link = metrics.portWeight() > 0;
                        Rect bounds = spec.getBounds();
                        // starts and ends are both true when the edge begins and ends at the
                        // port's vertex, which is the self-loop case handled first.
                        boolean starts = edge.source() == PortSpec.vertexOf(spec);
                        boolean ends = edge.target() == PortSpec.vertexOf(spec);

                        if (starts && ends) {
                            if (!link || !isAllowedLink(endpoint1, spec, false))
                                return;

                            Router.hide(router, endpoint1);
                            return;
                        }

                        if (starts || ends) {
                            if (!link) return;

                            Vertex side = starts
                                ? edge.target()
                                : edge.source();

                            // If the edge's other end lies outside the port bounds, the endpoint
                            // is hidden only when the link is allowed. If it lies inside, the
                            // endpoint is hidden only under strict metrics when the bounds are not
                            // clear of it.
                            if (!Router.isInside(router, side, bounds)) {
                                if (isAllowedLink(endpoint1, spec, false))
                                    Router.hide(router, endpoint1);

                                return;
                            }

                            boolean allow = !metrics.isStrict()
                                || Router.isClear(router,
                                    bounds, endpoint1);

                            if (!allow) {
                                Router.hide(router, endpoint1);
                            }
                            return;
                        }

                        // The port's vertex is neither end of the edge here. Only classification
                        // codes 0 and 2 can hide the endpoint, and any other code leaves it
                        // visible.
                        int code = Router.classify(router, edge, bounds);

                        if (code == 0) {
                            if (!link
                                || Router.isClear(router, bounds, endpoint1))
                                return;

                            Router.hide(router, endpoint1);
                            return;
                        }

                        if (code == 2 && (
                             (link && isAllowedLink(endpoint1, spec, false))
                             || (metrics.majorPortWeight() > 0
                                && isAllowedLink(endpoint1, spec, true)))) {

                            Router.hide(router, endpoint1);
                        }
                        return;
                    }

                    // A non-fixed port hides the endpoint if the minor weight is positive and the
                    // plain link test passes, or if the major weight is positive and the test that
                    // also accepts the outer bounds passes.
                    if ((metrics.minorWeight() > 0
                            && isAllowedLink(endpoint1, spec, false))
                            || (metrics.majorWeight() > 0
                            && isAllowedLink(endpoint1, spec, true))) {

                        Router.hide(router, endpoint1);
                    }
                    return;
                }

                if (item instanceof Notifier) {
                    if (metrics.notifyWeight() > 0) {
                        collected.add(item);
                        ((Notifier)item).record(endpoint1);
                    }

                    return;
                }

                if (item instanceof Corridor) {
                    if (metrics.corridorWeight() > 0
                        && fitsCorridor(endpoint1, (Corridor)item)) {

                        Router.hide(router, endpoint1);
                    }
                }
            }

            return;
        }

        // When both items are notifiers, each is appended and records the other; the casts require
        // the partner to be a GeomItem.
        if (obj instanceof Notifier) {
            collected.add(obj);
            ((Notifier)obj).record((GeomItem)obj2);
        }

        if (obj2 instanceof Notifier) {
            collected.add(obj2);
            ((Notifier)obj2).record((GeomItem)obj);
        }
    }

    private boolean areAdjacent (Endpoint epa, Endpoint epb) {
        // Example: slots 4 and 5 count as adjacent, while slots 4 and 6 do not.
        return Math.abs(Endpoint.slot(epa) - Endpoint.slot(epb)) <= 1;
    }

    /**
        Checks that the endpoints are not adjacent and that their
        segments intersect away from the ends of both segments.
    */
    private boolean hasClearPath (Endpoint epa, Endpoint epb) {
        if (areAdjacent(epa, epb)) return false;

        final LineSegment oa = Endpoint.baseSegment(epa);
        final LineSegment ob = Endpoint.baseSegment(epb);
        // A null intersection means the base segments do not cross, so there is no clear path.
        Point pt = LineSegment.intersection(oa, ob);
        if (pt == null) return false;

        return !Router.isNear(router, pt, oa.start())
            && !Router.isNear(router, pt, oa.end())
            && !Router.isNear(router, pt, ob.start())
            && !Router.isNear(router, pt, ob.end());
    }

    private boolean isAllowedLink (Endpoint ep, PortSpec spec, boolean preferMajor) {
        Edge edge = ep.getEdge();
        Vertex side = spec.getVertex();
        LineSegment segment = ep.getSegment();

        // If the endpoint is at the source and the port's vertex is the source, only the port
        // model decides. A false answer there returns false without trying the bounds tests in the
        // last branch.
        if (Router.atSource(router, ep)
            && side == edge.source()) {

            if (!Router.portModel(router).blocks(edge, segment, true)
                && Router.portModel(router).hasPort(edge, true))

                return true;
        }

        else if (Router.atTarget(router, ep)
            && side == edge.target()) {

            if (!Router.portModel(router).blocks(edge, segment, false)
                && Router.portModel(router).hasPort(edge, false))

                return true;
        }

        else {
            Rect bounds = spec.getBounds();

            if (segment.intersects(bounds))
                return true;

            // The outer bounds are tried only when the caller asks for the wider test, which is
            // the case for the major-weight checks.
            if (preferMajor && segment.intersects(spec.getOuterBounds())) {
                // Not allowed for port mode 2 when the port's vertex
                // is one of the edge's ends.

                if (router.portMode(edge) == 2
                    && (side == edge.source()
                        || side == edge.target()))

                    return false;

                return true;
            }
        }

        return false;
    }

    private boolean fitsCorridor (Endpoint ep, Corridor corr) {
        LineSegment seg = ep.getSegment();

        // router.epsilon is passed as the tolerance, so a segment that only grazes the corridor's
        // shape can still count as a hit.
        return Geometry.intersects(corr.getShape(), seg, router.epsilon);
    }

    /**
     * The tag is not stored or used; construction simply delegates to the private constructor.
     */
    ConflictCollector (Router router, AccessTag tag) {
        this(router);
    }
}
