/*
 * Finds crossings among termini by running the pairwise bounds search with an IntersectionHandler
 * bound to this context.
 */
package app.graph.layout;

import app.geom.Geometry;
import java.util.List;

class LayoutContext {
    /** Gives each pair of crossing termini their crossing point. */
    void findIntersections(List termini) {
        Geometry.findOverlaps(termini, new IntersectionHandler(this));
    }
}
