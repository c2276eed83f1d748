package app.graph.layout;

import app.geom.Point;
import app.reflect.Edge;

/** Two points and the edge they belong to. */
class EdgeSegment {
    /**
     * Package-visible and mutable; the points are stored exactly as they were passed in.
     */
    Point from, to;
    Edge owner;

    EdgeSegment (Point from, Point to, Edge owner) {
        this.from = from;
        this.to = to;
        this.owner = owner;
    }
}
