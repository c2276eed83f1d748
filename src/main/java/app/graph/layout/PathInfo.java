/*
 * Immutable parent link and segment list for one vertex, plus a mutable marked flag.
 */
package app.graph.layout;

import app.reflect.CellList;

/** A vertex's parent and the segments that lead to it. */
class PathInfo {
    private final Object parent;
    private final CellList segments;
    boolean marked;

    PathInfo(Object parent, CellList segments) {
        this.parent = parent;
        this.segments = segments;
    }

    Object getParent() {
        return parent;
    }

    /**
     * Returns the list itself, so edits made through GraphModel change this info.
     */
    static CellList segmentsOf(PathInfo info) {
        return info.segments;
    }
}
