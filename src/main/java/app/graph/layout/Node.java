package app.graph.layout;

import app.reflect.CellList;
import app.reflect.Edge;
import app.reflect.ListCell;
import app.reflect.ListCursor;

/**
 * Holds a box plus separate left, top, right and bottom extents, a rank, incoming and outgoing
 * link lists and an optional label list kept sorted by offset.
 */
class Node extends Box {
    protected double left, top, right, bottom;
    protected boolean selected;
    private int rank;
    /**
     * Both link lists exist from construction, so the link methods never need a null check; parent
     * and children start null.
     */
    public CellList incoming = new CellList();
    public CellList outgoing = new CellList();
    /**
     * Stays null until the first label whose offset lies within bounds; hasLabels depends on this,
     * and callers of getLabels must handle null.
     */
    protected CellList labels;
    public CellList parent, children;

    public Node(double x1, double y1, double x2, double y2, boolean transparent) {
        super(x1, y1, x2, y2, transparent);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public void setParent(CellList parent) {
        this.parent = parent;
    }

    public void setChildren(CellList children) {
        this.children = children;
    }

    public void setRight(double right) {
        this.right = right;
    }

    public void setBottom(double bottom) {
        this.bottom = bottom;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean getSelected() {
        return selected;
    }

    public double getLeft() {
        return left;
    }

    public double getTop() {
        return top;
    }

    public double getRight() {
        return right;
    }

    public double getBottom() {
        return bottom;
    }

    public int getRank() {
        return rank;
    }

    public CellList getLabels() {
        return labels;
    }

    public boolean hasLabels() {
        return labels != null;
    }

    /*
        Adds a list of incoming or outgoing links to this node.
        The links are copied into this node's internal link sets.

        @param incoming true to add incoming links
        @param links the set of links to add
    */

    public void addLinks(boolean incoming, CellList links) {
        if (incoming)
            this.incoming.appendAll(links);
        else
            outgoing.appendAll(links);
    }

    /*
        Adds a single incoming or outgoing link to this node.
        The link is added to this node's internal link sets.

        @param incoming true to add to the incoming set
        @param link the link to add
    */

    public void addLink(boolean incoming, Node link) {
        if (incoming)
            this.incoming.add(link);
        else
            outgoing.add(link);
    }

    /*
        Removes the first occurrence of the given node from this
        node's incoming or outgoing link set.

        @param incoming true if the incoming set is involved
        @param node the node to remove
    */

    public void removeLink(boolean incoming, Node node) {
        // Matching is by reference, and only the first occurrence goes; a duplicate entry of the
        // same node remains.
        CellList links = incoming ? this.incoming : outgoing;
        ListCursor iter = links.cursor();

        while (iter.isValid()) {
            if (node == iter.current()) {
                links.removeAt(iter);
                return;
            }

            iter.next();
        }
    }

    /*
        Clears all links from this node's incoming link set or outgoing
        set.

        @param incoming true to clear the incoming set
    */

    public void clearLinks(boolean incoming) {
        CellList links = incoming ? this.incoming : outgoing;
        links.clear();
    }

    /*
        For every node in this node's incoming or outgoing set, the
        references to this node in that node's opposite set are
        removed when the given node is null, or replaced by the
        given node otherwise.

        @param incoming true to walk the incoming set
        @param node the replacement node, or null to remove
    */


    public void unlinkNode(boolean incoming, Node node) {
        CellList links = incoming ? this.incoming : outgoing;

        // Only the neighbours' opposite lists change; this node's own incoming or outgoing list is
        // left as it is in both branches.
        if (node == null) {
            ListCursor iter = links.cursor();

            while (iter.isValid()) {
                Node other = (Node) iter.current();

                // An incoming neighbour refers to this node through its outgoing list, and the
                // other way round.
                CellList otherLinks = incoming ? other.outgoing : other.incoming;
                ListCursor otherIter = otherLinks.cursor();

                while (otherIter.isValid()) {
                    Node linked = (Node) otherIter.current();

                    // Every reference to this node in the neighbour's list is targeted, not only
                    // the first as in removeLink.
                    if (this == linked)
                        otherLinks.removeAt(otherIter);

                    otherIter.next();
                }

                iter.next();
            }
        }

        else {
            ListCursor iter = links.cursor();

            while (iter.isValid()) {
                Node other = (Node) iter.current();

                CellList otherLinks = incoming ? other.outgoing : other.incoming;
                // Walks the cells directly so the element is overwritten in place and keeps its
                // position in the list.
                ListCell cell = otherLinks.firstCell();

                while (cell != null) {
                    if (this == cell.getInfo())
                        otherLinks.setElement(cell, node);

                    cell = otherLinks.nextCell(cell);
                }

                iter.next();
            }
        }
    }

    /*
        Adds a new label to this node with the given properties.
        If the offset lies outside of the node's bounds then no
        label is created and the method ends.

        The labels list is initialized if necessary, and new labels
        are inserted in order of their offset.

        @param key the edge associated with the label
        @param offset the offset of the label
        @param side the side value stored in the label
        @param endpoint the flag stored in the label
    */

    public void addLabel(Edge key, double offset, byte side, boolean endpoint) {
        // Bounds are inclusive: with bounds 0 to 10, an offset of 10 is kept and 10.5 is dropped
        // without notice.
        if (offset < getLowerBound() || offset > getUpperBound())
            return;

        if (labels != null) {
            boolean inserted = false;
            ListCell cell = labels.firstCell();

            while (cell != null && !inserted) {
                Label l = (Label) cell.getInfo();

                // The comparison is strict, so a new label goes after existing labels of equal
                // offset; adding 5 to offsets 2, 5, 8 gives 2, 5, 5 (new), 8.
                if (l.offset > offset) {
                    labels.insertBefore(new Label(key, offset, side, endpoint), cell);

                    inserted = true;
                }

                else cell = labels.nextCell(cell);
            }

            // No larger offset was found, so the label belongs at the end.
            if (!inserted) {
                labels.add(new Label(key, offset, side, endpoint));
            }
        }

        else {
            labels = new CellList();
            labels.add(new Label(key, offset, side, endpoint));
        }
    }

    /*
        Inserts a label object into this node's labels list.  This
        should be called in cases where it is possible for a single
        label object to be attached to multiple nodes.  The method
        checks if an equivalent label has already been inserted into
        the list at the same offset.  If so then nothing occurs,
        preventing duplicates from occurring.

        In contrast to the {@link #addLabel} method, this method
        uses an instance of a Label object that has been created
        elsewhere.

        @param label the label to insert
    */

    public void insertLabel(Label label) {
        // Same inclusive bounds check as addLabel.
        if (label.offset < getLowerBound() || label.offset > getUpperBound())
            return;

        if (labels == null) {
            labels = new CellList();
            labels.add(label);
            return;
        }

        boolean done = false;
        ListCell cell = labels.firstCell();

        while (cell != null && !done) {
            Label l = (Label) cell.getInfo();

            if (l.offset > label.offset) {
                labels.insertBefore(label, cell);
                done = true;
            }

            else if (l.offset == label.offset) {
                // A duplicate means the same key instance and the same flag at an equal offset;
                // side is not compared. Setting done ends the walk without inserting.
                if (l.key == label.key && l.flag == label.flag) {
                    done = true;
                }
            }

            // Also runs after insertBefore; the loop then stops because done is set.
            cell = labels.nextCell(cell);
        }

        if (!done)
            labels.add(label);
    }

    /*
        Removes a label from this node's labels list.  The search
        for the label to remove is performed using the key,
        offset, and flag.  The first matching label found
        is removed.

        @param key the edge associated with the label
        @param offset the offset of the label
        @param endpoint the flag of the label
    */

    public void removeLabel(Edge key, double offset, boolean endpoint) {
        if (labels == null)
            return;

        boolean removed = false;
        ListCursor iter = labels.cursor();

        while (iter.isValid() && !removed) {
            Label label = (Label) iter.current();

            // Offset is compared with ==, so it must be the exact double stored; only the first
            // match is removed.
            if (key == label.key && offset == label.offset && endpoint == label.flag) {
                labels.removeAt(iter);
                removed = true;
            }

            iter.next();
        }
    }

    /*
        Removes a label from this node's labels list.  The label
        found is determined when it satisfies a reference equality
        test against the given instance parameter.

        @param label the label instance to remove
    */

    public void removeLabelInstance(Label label) {
        if (labels == null)
            return;

        boolean removed = false;
        ListCursor iter = labels.cursor();

        while (iter.isValid() && !removed) {
            // Reference equality: a different Label instance with equal fields is kept.
            if (label == iter.current()) {
                labels.removeAt(iter);
                removed = true;
            }

            iter.next();
        }
    }

    /*
        Resets the left value to the lower bound, or the top value
        to the upper bound.

        @param horizontal true to reset the left value
    */

    public void resetExtent(boolean horizontal) {
        // The two directions are not symmetric: left goes to the lower bound, but top goes to the
        // upper bound.
        if (horizontal) left = getLowerBound();
        else top = getUpperBound();
    }
}
