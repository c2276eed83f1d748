/*
 * Cursor over a CellList that holds a cell, not an index. It starts at the list's first cell at
 * construction, and toLast jumps to the current last cell.
 */
package app.reflect;

/**
 * Walks a CellList. A cell removed under the cursor keeps its links, so next() still reaches its
 * old successor.
 */
public class ListCursor {
    private final CellList list;
    ListCell cell;

    ListCursor(CellList list) {
        this.list = list;
        cell = list.first;
    }

    public boolean isValid() {
        return cell != null;
    }

    public Object current() {
        // Throws NullPointerException once the cursor has moved past either end.
        return cell.info;
    }

    public void next() {
        cell = cell.next;
    }

    public void prev() {
        cell = cell.prev;
    }

    public void toLast() {
        cell = list.last;
    }
}
