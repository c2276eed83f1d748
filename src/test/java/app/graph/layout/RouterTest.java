/*
 * Tests Router.findConflicts, which takes a mixed list of Endpoint, PortSpec, Corridor and
 * Notifier objects. Guided by the NodeMetrics weights of each endpoint's edge, it marks metrics,
 * deactivates endpoints or records overlaps on notifiers, and it returns a list of notifiers. Each
 * test instance has one Router and one PortModel, so endpoint states and metrics carry from call
 * to call within a test, and later calls see the results of earlier ones.
 */
package app.graph.layout;

import static org.junit.Assert.*;

import app.geom.LineSegment;
import app.geom.Point;
import app.geom.Rect;
import app.reflect.Edge;
import app.reflect.Vertex;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class RouterTest {
    private final PortModel ports = new PortModel();
    private final Router router = new Router(1, ports);
    private final Vertex a = new Vertex(0, 0), b = new Vertex(100, 0);

    /**
     * Registers fresh metrics for the edge and a path array; its length is what makes an edge
     * longer (3) or shorter (2) in the shared-port rules.
     */
    private Edge edge(int index, int pathLength) {
        Edge e = new Edge(a, b, index);
        router.metrics.put(e, new NodeMetrics());
        router.paths.put(e, new Point[pathLength]);
        return e;
    }

    private static Endpoint endpoint(Edge e, double x1, double y1, double x2, double y2, int slot) {
        return new Endpoint(e, new LineSegment(new Point(x1, y1), new Point(x2, y2)), slot);
    }

    private ArrayList conflicts(Object... items) {
        return router.findConflicts(Arrays.asList(items));
    }

    @Test
    public void sameEdgeCrossingMarksMetricsUnlessSlotsAreAdjacent() {
        Edge e = edge(0, 2);
        router.metricsOf(e).sameEdgeWeight = 1;
        // These segments cross at (5, 5), but slots 4 and 5 are adjacent, so the metrics stay
        // unmarked.
        conflicts(endpoint(e, 0, 0, 10, 10, 4), endpoint(e, 0, 10, 10, 0, 5));
        assertFalse(router.metricsOf(e).marked);
        // Slots 4 and 6 are not adjacent, so the same crossing marks the metrics; marking leaves
        // both endpoints active.
        Endpoint ep1 = endpoint(e, 0, 0, 10, 10, 4), ep2 = endpoint(e, 0, 10, 10, 0, 6);
        conflicts(ep1, ep2);
        assertTrue(router.metricsOf(e).marked);
        assertTrue(ep1.isActive() && ep2.isActive());
    }

    @Test
    public void sameEdgeCrossingAtAnEndDoesNotMark() {
        Edge e = edge(0, 2);
        router.metricsOf(e).sameEdgeWeight = 1;
        // The segments meet only at their common start (0, 0), and that does not count as a
        // crossing even with slots 0 and 2.
        conflicts(endpoint(e, 0, 0, 10, 10, 0), endpoint(e, 0, 0, 10, -10, 2));
        assertFalse(router.metricsOf(e).marked);
    }

    @Test
    public void sharedPortHidesTheEndpointTheRulesName() {
        Edge longer = edge(0, 3), shorter = edge(1, 2), same = edge(2, 3);
        // Starts 0.5 apart share a port; the endpoint whose path is not longer than the other's is
        // hidden, here ep2 with length 2 against 3.
        Endpoint ep1 = endpoint(longer, 0, 0, 10, 0, 0), ep2 = endpoint(shorter, 0.5, 0, 0, 10, 0);
        conflicts(ep1, ep2);
        assertTrue(ep1.isActive());
        assertFalse("the shorter path is hidden", ep2.isActive());

        ep1 = endpoint(shorter, 0, 0, 10, 0, 0);
        ep2 = endpoint(longer, 0.5, 0, 0, 10, 0);
        conflicts(ep1, ep2);
        assertFalse("the first is hidden when its path is not longer", ep1.isActive());
        assertTrue(ep2.isActive());

        ep1 = endpoint(longer, 0, 0, 10, 0, 0);
        ep2 = endpoint(same, 0.5, 0, 0, 10, 0);
        conflicts(ep1, ep2);
        assertFalse("equal paths hide the first", ep1.isActive());
        assertTrue(ep2.isActive());

        ep1 = endpoint(longer, 0, 0, 10, 0, 0);
        ep2 = endpoint(shorter, 0.5, 0, 0, 10, 0);
        // When one endpoint is already inactive, the active one is hidden too, so both end
        // inactive whichever comes first.
        ep2.setActive(false);
        conflicts(ep1, ep2);
        assertFalse("active against inactive hides the active one", ep1.isActive());

        ep1 = endpoint(shorter, 0, 0, 10, 0, 0);
        ep2 = endpoint(longer, 0.5, 0, 0, 10, 0);
        ep1.setActive(false);
        conflicts(ep1, ep2);
        assertFalse(ep2.isActive());
    }

    @Test
    public void endpointsApartOrExcludedAreLeftActive() {
        Edge e1 = edge(0, 3), e2 = edge(1, 2);
        // ep2 starts at (5, 0), 5 away from ep1's start, so although the segments touch there no
        // port is shared.
        Endpoint ep1 = endpoint(e1, 0, 0, 10, 0, 0), ep2 = endpoint(e2, 5, 0, 5, 10, 0);
        conflicts(ep1, ep2);
        assertTrue("segments that cross but start apart share no port", ep1.isActive() && ep2.isActive());

        ep2 = endpoint(e2, 0.5, 0, 0, 10, 0);
        // An excluded endpoint is skipped, so the 0.5 gap that hides the shorter path elsewhere
        // changes nothing here.
        router.excluded.add(ep2);
        conflicts(ep1, ep2);
        assertTrue(ep1.isActive() && ep2.isActive());
    }

    @Test
    public void fixedPortAtTheEdgeStartNeedsAPortInTheModel() {
        Edge e = edge(0, 2);
        // The spec sits at a, the edge's source, with an inner box from -5 to 5 and an outer box
        // from -10 to 10 on both axes; true makes it the kind that portWeight governs.
        PortSpec spec = new PortSpec(a, new Rect(-5, -5, 10, 10), new Rect(-10, -10, 20, 20), true);
        Endpoint ep = endpoint(e, 0, 0, 20, 0, 0);
        // ep's state carries over between calls, so it stays active until both conditions hold:
        // portWeight is set and a source port is recorded for the edge.
        conflicts(spec, ep);
        assertTrue("no port weight", ep.isActive());

        router.metricsOf(e).portWeight = 1;
        conflicts(spec, ep);
        assertTrue("no port set at the source", ep.isActive());

        ports.sourcePorts.put(e, new Rect(-2, -2, 4, 4));
        conflicts(spec, ep);
        assertFalse(ep.isActive());
    }

    @Test
    public void fixedPortHoldingTheOppositeEndHidesOnlyWhenStrictAndCrossed() {
        // near (3, 0) lies inside the spec's inner box around a, so the edge's far end sits within
        // the fixed port.
        Vertex near = new Vertex(3, 0);
        Edge e = new Edge(a, near, 0);
        router.metrics.put(e, new NodeMetrics());
        router.metricsOf(e).portWeight = 1;
        PortSpec spec = new PortSpec(a, new Rect(-5, -5, 10, 10), new Rect(-10, -10, 20, 20), true);
        Endpoint ep = endpoint(e, 0, 0, 3, 0, 0);
        conflicts(spec, ep);
        assertTrue(ep.isActive());

        // Only with strict set does the same segment get hidden.
        router.metricsOf(e).strict = true;
        conflicts(spec, ep);
        assertFalse(ep.isActive());
    }

    @Test
    public void fixedPortAwayFromTheEdgeHidesACrossingSegment() {
        Edge e = edge(0, 2);
        router.metricsOf(e).portWeight = 1;
        PortSpec spec = new PortSpec(new Vertex(50, 0), new Rect(45, -5, 10, 10), new Rect(40, -10, 20, 20), true);
        // missing runs from (30, -2) to (46, -10); it enters the outer box but passes below the
        // inner box's y range -5..5 while x is 45..55 (y is -9.5 at x 45), so it stays active,
        // while crossing runs straight through both boxes.
        Endpoint missing = endpoint(e, 30, -2, 46, -10, 0), crossing = endpoint(e, 0, 0, 100, 0, 0);
        conflicts(spec, missing, crossing);
        assertTrue(missing.isActive());
        assertFalse(crossing.isActive());
    }

    @Test
    public void looseSpecUsesMinorAndMajorWeights() {
        Edge e = edge(0, 2);
        PortSpec spec = new PortSpec(new Vertex(50, 50), new Rect(45, 5, 10, 10), new Rect(40, -10, 20, 30), false);
        // The segment has y 0 at x 45 and -5 at x 50, below the inner box's y range 5..15, but it
        // enters the outer box at (40, 5).
        Endpoint ep = endpoint(e, 35, 10, 50, -5, 0);
        router.metricsOf(e).minorWeight = 1;
        conflicts(spec, ep);
        assertTrue("the segment misses the inner bounds", ep.isActive());

        router.metricsOf(e).majorWeight = 1;
        conflicts(spec, ep);
        assertFalse("major weight also tries the outer bounds", ep.isActive());
    }

    @Test
    public void corridorHidesACrossingEndpointOnlyWithWeight() {
        Edge e = edge(0, 2);
        // The corridor spans x 5..7 and y -5..5, which the segment along y 0 crosses.
        Corridor corridor = new Corridor(new Rect(5, -5, 2, 10));
        Endpoint ep = endpoint(e, 0, 0, 10, 0, 0);
        conflicts(corridor, ep);
        assertTrue(ep.isActive());

        router.metricsOf(e).corridorWeight = 1;
        conflicts(corridor, ep);
        assertFalse(ep.isActive());
    }

    @Test
    public void notifiersCollectOverlaps() {
        Edge e = edge(0, 2);
        Notifier n1 = new Notifier(new Rect(5, -5, 10, 10)), n2 = new Notifier(new Rect(10, -5, 10, 10));
        // ep ends at x 6, so it enters n1 (x 5..15) but not n2 (x 10..20).
        Endpoint ep = endpoint(e, 0, 0, 6, 0, 0);
        assertEquals(Arrays.asList(), conflicts(n1, ep));
        assertTrue(n1.recorded.isEmpty());

        router.metricsOf(e).notifyWeight = 1;
        // The returned list holds the notifiers that recorded something in this call.
        assertEquals(Arrays.asList(n1), conflicts(n1, ep));
        assertEquals(Arrays.asList(ep), n1.recorded);

        // Overlapping notifiers record each other with no weight involved, and n1 still holds ep
        // from the call before, so records accumulate across calls.
        assertEquals(Arrays.asList(n1, n2), conflicts(n1, n2));
        assertEquals(Arrays.asList(ep, n2), n1.recorded);
        assertEquals(Arrays.asList(n1), n2.recorded);
    }
}
