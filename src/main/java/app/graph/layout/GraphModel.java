/*
 * Holds per-vertex path info and skip flags for a feasibility check. isFeasible runs a fresh
 * PathTracker over this model: it marks the first vertex's ancestors and then asks about the
 * second. Segment lists are edited in place, and elements are matched by identity, not by
 * equality.
 */
package app.graph.layout;

import app.reflect.CellList;
import app.reflect.ListCell;
import app.reflect.ListCursor;
import app.reflect.Vertex;
import app.util.MapAdapter;
import java.util.HashMap;
import java.util.Map;

/** The path info of each vertex, and the vertices whose segments are skipped. */
class GraphModel {
    /** Vertex to PathInfo. */
    private final Map infoMap = new HashMap();
    /** Vertex to a MapEntry of Boolean. */
    final NodeRegistry skipped = new NodeRegistry();
    /**
     * Wraps the skipped registry and is built once together with this model.
     */
    private final MapAdapter skipFlags = new LookupMap(skipped);

    static Map infoMap(GraphModel gm) {
        return gm.infoMap;
    }

    static MapAdapter skipFlags(GraphModel gm) {
        return gm.skipFlags;
    }

    static void addSegments(GraphModel gm, CellList path, CellList segments) {
        // Adds each element to path in order, in new cells. The two lists share the elements but
        // not the cells, and duplicates are kept.
        path.appendAll(segments);
    }

    /** Takes each element of segments out of path once. */
    static void removeSegments(GraphModel gm, CellList path, CellList segments) {
        for (ListCell s = segments.firstCell(); s != null; s = segments.nextCell(s)) {
            for (ListCursor c = path.cursor(); c.isValid(); c.next()) {
                // Identity match, so an equal but distinct element stays. Only the first match is
                // removed: path [a,b,a] minus [a] gives [b,a].
                if (c.current() == s.getInfo()) {
                    path.removeAt(c);
                    break;
                }
            }
        }
    }

    /** Collects the segments of from's ancestors, takes out those of to's and checks the balance. */
    boolean isFeasible(Vertex from, Vertex to) {
        // A new tracker on each call, so no marks carry over between checks.
        PathTracker tracker = new PathTracker(this);
        tracker.markAncestors(from);
        return tracker.isFeasible(to);
    }
}
