/*
 * Doubly linked list tracked by its first and last cells. Every insertion goes through
 * insertBefore, and removal relinks the neighbours without clearing the removed cell. Cells are
 * exposed directly, so callers can edit around a position they hold.
 */
package app.reflect;

/** A doubly linked list of cells. */
public class CellList {
    ListCell first, last;

    /** Appends the element. */
    public void add(Object o) {
        insertBefore(o, null);
    }

    /** Appends every element of the other list. */
    public void appendAll(CellList other) {
        // Walks the other list's cells and adds each element in a new cell.
        for (ListCell c = other.first; c != null; c = c.next)
            add(c.info);
    }

    public void clear() {
        // Drops only the two ends; the old cells keep their links, so a cursor still holding one
        // can walk on.
        first = last = null;
    }

    public ListCursor cursor() {
        return new ListCursor(this);
    }

    /** Unlinks the cell under the cursor; the cell keeps its own links for the cursor's next move. */
    public void removeAt(ListCursor cursor) {
        ListCell c = cursor.cell;
        // When the cell is at an end, first or last is moved instead. Removing the only cell sets
        // both to null.
        if (c.prev != null) c.prev.next = c.next;
        else first = c.next;
        if (c.next != null) c.next.prev = c.prev;
        else last = c.prev;
    }

    public ListCell firstCell() {
        return first;
    }

    /** The cell after the given one, or null after the last. */
    public ListCell nextCell(ListCell cell) {
        // Reads the link directly, so a removed cell still gives its old successor.
        return cell.next;
    }

    public void setElement(ListCell cell, Object o) {
        cell.info = o;
    }

    /** Puts the element before the given cell, or at the end when the cell is null. */
    public void insertBefore(Object o, ListCell cell) {
        ListCell c = new ListCell(o);
        c.next = cell;
        // Example: inserting x before b in [a, b] sets x.prev to a and x.next to b, then points
        // a.next and b.prev at x.
        c.prev = cell == null ? last : cell.prev;
        if (c.prev != null) c.prev.next = c;
        else first = c;
        if (cell != null) cell.prev = c;
        else last = c;
    }
}
