package app.graph.layout;

import app.reflect.CellList;
import app.reflect.ListCursor;
import app.reflect.Vertex;

/**
    Collects the segments along the parent chain of a vertex and
    checks whether the collected segments are balanced.
*/

class PathTracker {
    /**
     * Shared by both walks: isFeasible takes away the segments that markAncestors added for the
     * same ancestors.
     */
    private CellList path;
    private final GraphModel graphModel;

    public PathTracker(GraphModel graphModel) {
        this.graphModel = graphModel;
        path = new CellList();
    }

    /*
        Walks from the parent of the given vertex up to the root
        and adds the segments of every ancestor that is not flagged.
        Nothing happens if the vertex's info is already marked.
    */

    public void markAncestors(Vertex vertex) {
        PathInfo info = (PathInfo) GraphModel.infoMap(graphModel).get(vertex);
        // Every vertex on the chain needs an entry in the info map, or the field access fails.
        if (info.marked) return;

        boolean done = false;

        while (!done) {
            vertex = (Vertex) info.getParent();
            if (vertex == null) done = true;
            else {
                info = (PathInfo) GraphModel.infoMap(graphModel).get(vertex);
                // A flagged ancestor adds nothing, but info has already advanced, so the walk goes
                // on from its parent.
                if (GraphModel.skipFlags(graphModel).getBool(vertex)) continue;
                GraphModel.addSegments(graphModel, path, PathInfo.segmentsOf(info));
            }
        }
    }

    /*
        Walks from the parent of the given vertex up to the root,
        removes the segments of every ancestor that is not flagged
        and then checks the balance of the collected segments.

        @param vertex the vertex to start from
    */

    public boolean isFeasible(Vertex vertex) {
        PathInfo info = (PathInfo) GraphModel.infoMap(graphModel).get(vertex);

        // An unmarked vertex returns false without changing the path.
        if (!info.marked) return false;

        boolean done = false;

        while (!done) {
            vertex = (Vertex) info.getParent();
            if (vertex == null) done = true;
            else {
                info = (PathInfo) GraphModel.infoMap(graphModel).get(vertex);
                if (GraphModel.skipFlags(graphModel).getBool(vertex)) continue;
                GraphModel.removeSegments(graphModel, path, PathInfo.segmentsOf(info));
            }
        }

        // Balance is judged only on the segments left after the removal.
        return checkBalance();
    }

    private boolean checkBalance() {
        // Walks the segments from last to first, accumulating the
        // needed amounts and comparing them with what is available.

        boolean balanced = true;

        int total = 0;
        ListCursor iter = path.cursor();
        // Walking from the end, total counts the need of each segment and of all segments after
        // it. With needed and available of 2 and 5 at the end and 3 and 4 before it, total reaches
        // 5, which is more than 4, so the result is false.
        iter.toLast();

        while (iter.isValid() && balanced) {
            Segment seg = (Segment) iter.current();
            total += seg.needed;

            // The running total must be available

            if (seg.needed > 0 && seg.available < total)
                balanced = false;

            // The segment's own need must be available

            if (seg.available < seg.needed)
                balanced = false;

            iter.prev();
        }

        return balanced;
    }
}
