/*
 * One list node; CellList and ListCursor edit its links and element directly.
 */
package app.reflect;

/** One cell of a CellList. */
public class ListCell {
    Object info;
    ListCell prev, next;

    ListCell(Object info) {
        this.info = info;
    }

    public Object getInfo() {
        return info;
    }
}
