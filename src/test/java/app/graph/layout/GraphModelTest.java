/*
 * Tests GraphModel.isFeasible over a small tree of PathInfo records, each naming a parent and one
 * Segment, together with the skip registry that GraphModel.skipFlags exposes as a MapAdapter. The
 * info helper stores each record straight in the model's info map. JUnit creates a fresh test
 * instance, and so a fresh model, for every test method, so no records carry over between tests.
 */
package app.graph.layout;

import static org.junit.Assert.*;

import app.reflect.CellList;
import app.reflect.Vertex;
import org.junit.Test;

public class GraphModelTest {
    private final GraphModel model = new GraphModel();
    private final Vertex root = new Vertex(0, 0), upper = new Vertex(0, 1), lower = new Vertex(0, 2),
        from = new Vertex(0, 3), to = new Vertex(1, 1);

    /**
     * Registers v with the given parent and a one-element segment list, and returns the record so
     * the caller can change it further, as path does by setting marked.
     */
    private PathInfo info(Vertex v, Vertex parent, Segment segment) {
        CellList segments = new CellList();
        segments.add(segment);
        PathInfo info = new PathInfo(parent, segments);
        GraphModel.infoMap(model).put(v, info);
        return info;
    }

    /** from -> lower -> upper -> root, and to -> root; root's segment alone is never balanced. */
    private void path(Segment lowerSegment) {
        info(root, null, new Segment(5, 1));
        info(upper, root, new Segment(2, 5));
        info(lower, upper, lowerSegment);
        info(from, lower, new Segment(9, 0));
        // Only to is marked; unmarkedTargetIsNotFeasible clears this flag and the path becomes
        // infeasible, so isFeasible needs the target marked.
        info(to, root, new Segment(9, 0)).marked = true;
    }

    @Test
    public void balancedPathIsFeasible() {
        path(new Segment(1, 4));
        assertTrue(model.isFeasible(from, to));
    }

    @Test
    public void runningNeedAboveAvailableIsNotFeasible() {
        // Raising lower's first segment value from 1 to 3, with nothing else changed, turns the
        // same path infeasible.
        path(new Segment(3, 4));
        assertFalse(model.isFeasible(from, to));
    }

    @Test
    public void skippedAncestorAddsNothing() {
        path(new Segment(3, 4));
        // Marking lower as skipped makes the path with the 3 feasible again, so a skipped
        // ancestor's segment no longer counts.
        NodeRegistry.entries(model.skipped).put(lower, new MapEntry(Boolean.TRUE));
        assertTrue(model.isFeasible(from, to));
    }

    @Test
    public void unmarkedTargetIsNotFeasible() {
        path(new Segment(1, 4));
        ((PathInfo) GraphModel.infoMap(model).get(to)).marked = false;
        assertFalse(model.isFeasible(from, to));
    }

    @Test
    public void skipFlagsReadTheRegistry() {
        NodeRegistry.entries(model.skipped).put(upper, new MapEntry(Boolean.TRUE));
        // An entry holding null reads back as null, and so as false, exactly like root, which has
        // no entry at all.
        NodeRegistry.entries(model.skipped).put(lower, new MapEntry(null));

        assertTrue(GraphModel.skipFlags(model).getBool(upper));
        assertFalse(GraphModel.skipFlags(model).getBool(root));
        assertNull(GraphModel.skipFlags(model).get(root));
        assertNull(GraphModel.skipFlags(model).get(lower));
        assertFalse(GraphModel.skipFlags(model).getBool(lower));
    }
}
