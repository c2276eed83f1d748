/*
 * Per-edge port rectangles for source and target ends. blocks is true only when a port exists and
 * the segment misses it, so an edge with no port never blocks.
 */
package app.graph.layout;

import app.geom.LineSegment;
import app.geom.Rect;
import app.reflect.Edge;
import java.util.HashMap;
import java.util.Map;

/** The ports set at each end of edges. */
class PortModel {
    /** Edge to Rect. */
    final Map sourcePorts = new HashMap(), targetPorts = new HashMap();

    /** A port is set at that end of the edge. */
    boolean hasPort(Edge edge, boolean atSource) {
        return portAt(edge, atSource) != null;
    }

    /** A port is set at that end of the edge and the segment misses it. */
    boolean blocks(Edge edge, LineSegment seg, boolean atSource) {
        Rect port = portAt(edge, atSource);
        return port != null && !seg.intersects(port);
    }

    private Rect portAt(Edge edge, boolean atSource) {
        // Keys match by identity, since app.reflect.Edge does not override equals or hashCode. A
        // missing key gives null.
        return (Rect) (atSource ? sourcePorts : targetPorts).get(edge);
    }
}
