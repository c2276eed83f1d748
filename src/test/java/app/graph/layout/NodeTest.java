/*
 * Tests Node's two link lists, chosen by a boolean where true is incoming and false outgoing. It
 * also tests the label list, kept sorted by offset within the node's bounds, and resetExtent. The
 * items helper walks a CellList with a ListCursor into a java.util.List, so whole lists can be
 * compared with assertEquals.
 */
package app.graph.layout;

import static org.junit.Assert.*;

import app.reflect.CellList;
import app.reflect.Edge;
import app.reflect.ListCursor;
import app.reflect.Vertex;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class NodeTest {
    /**
     * A 10 by 20 node: labels accept offsets from 0 to 10 inclusive, and 10 is also the top that
     * resetExtent(false) restores.
     */
    private final Node node = new Node(0, 0, 10, 20, false);
    private final Node a = new Node(0, 0, 1, 1, false), b = new Node(0, 0, 1, 1, false),
        c = new Node(0, 0, 1, 1, false);
    private final Edge key = new Edge(new Vertex(0, 0), new Vertex(1, 1), 0);

    private static List items(CellList list) {
        List out = new ArrayList();
        for (ListCursor cur = list.cursor(); cur.isValid(); cur.next())
            out.add(cur.current());
        return out;
    }

    private static CellList list(Object... items) {
        CellList l = new CellList();
        for (Object o : items) l.add(o);
        return l;
    }

    private List offsets() {
        List out = new ArrayList();
        for (Object l : items(node.getLabels())) out.add(((Label) l).offset);
        return out;
    }

    @Test
    public void linksAreAddedRemovedOnceAndCleared() {
        node.addLink(true, a);
        // b goes in twice, so the list keeps duplicates.
        node.addLinks(false, list(b, b, c));
        assertEquals(Arrays.asList(a), items(node.incoming));

        // Only the first b goes, leaving b, c.
        node.removeLink(false, b);
        assertEquals(Arrays.asList(b, c), items(node.outgoing));

        // Clearing outgoing leaves incoming untouched.
        node.clearLinks(false);
        assertEquals(Arrays.asList(), items(node.outgoing));
        assertEquals(Arrays.asList(a), items(node.incoming));
    }

    @Test
    public void unlinkNodeRemovesEveryReferenceFromTheNeighbours() {
        node.addLinks(false, list(a, b));
        a.addLinks(true, list(node, node, c));
        b.addLinks(true, list(c, node));

        // With null as the replacement, every occurrence of node is removed from the incoming
        // lists of node's outgoing neighbours, duplicates included; node's own outgoing list is
        // left as it was.
        node.unlinkNode(false, null);
        assertEquals(Arrays.asList(c), items(a.incoming));
        assertEquals(Arrays.asList(c), items(b.incoming));
        assertEquals("its own list stays", Arrays.asList(a, b), items(node.outgoing));
    }

    @Test
    public void unlinkNodeReplacesInPlace() {
        node.addLink(true, a);
        a.addLinks(false, list(node, c, node));

        // With a replacement, each occurrence of node in its incoming neighbour's outgoing list is
        // overwritten where it stands, so node, c, node becomes b, c, b.
        node.unlinkNode(true, b);
        assertEquals(Arrays.asList(b, c, b), items(a.outgoing));
    }

    @Test
    public void labelsStaySortedWithinInclusiveBounds() {
        // 10.5 and -1 fall outside 0..10 and are dropped without an error.
        node.addLabel(key, 10.5, (byte) 0, false);
        node.addLabel(key, -1, (byte) 0, false);
        assertFalse(node.hasLabels());

        node.addLabel(key, 8, (byte) 0, false);
        node.addLabel(key, 2, (byte) 0, false);
        node.addLabel(key, 5, (byte) 0, false);
        // Same offset 5 but side 1; it lands after the side-0 label, as the check at index 2
        // shows.
        node.addLabel(key, 5, (byte) 1, false);
        // 10 is accepted, so the upper bound is inclusive.
        node.addLabel(key, 10, (byte) 0, false);
        assertEquals(Arrays.asList(2.0, 5.0, 5.0, 8.0, 10.0), offsets());
        assertEquals("a new label goes after equal ones", 1, ((Label) items(node.getLabels()).get(2)).side);
    }

    @Test
    public void insertLabelSkipsDuplicatesOnly() {
        Label first = new Label(key, 5, (byte) 0, false);
        node.insertLabel(first);
        // This side-1 label at 5 is skipped while the flagged one below is kept, so the flag
        // counts toward a duplicate and the side does not.
        node.insertLabel(new Label(key, 5, (byte) 1, false));
        node.insertLabel(new Label(key, 5, (byte) 0, true));
        node.insertLabel(new Label(key, 3, (byte) 0, false));
        // 11 is past the bound and dropped, just as with addLabel.
        node.insertLabel(new Label(key, 11, (byte) 0, false));
        assertEquals(Arrays.asList(3.0, 5.0, 5.0), offsets());
        assertSame(first, items(node.getLabels()).get(1));
        assertTrue(((Label) items(node.getLabels()).get(2)).flag);
    }

    @Test
    public void labelsAreRemovedByValueAndByInstance() {
        node.addLabel(key, 5, (byte) 0, false);
        node.addLabel(key, 5, (byte) 0, true);
        node.addLabel(key, 7, (byte) 0, false);

        // Only the flagged label at 5 goes, so removeLabel matches on the flag as well as the key
        // and offset.
        node.removeLabel(key, 5, true);
        assertEquals(Arrays.asList(5.0, 7.0), offsets());

        Label kept = (Label) items(node.getLabels()).get(1);
        // removeLabelInstance compares by identity, so an equal but new Label leaves the list
        // unchanged.
        node.removeLabelInstance(new Label(key, 7, (byte) 0, false));
        assertEquals("an equal instance is not removed", Arrays.asList(5.0, 7.0), offsets());
        node.removeLabelInstance(kept);
        assertEquals(Arrays.asList(5.0), offsets());
    }

    @Test
    public void resetExtentUsesLowerBoundForLeftAndUpperBoundForTop() {
        node.setLeft(4);
        node.setTop(4);
        // resetExtent(true) sets only left, to 0, leaving top at 4; resetExtent(false) then sets
        // top to 10.
        node.resetExtent(true);
        assertEquals(0, node.getLeft(), 0);
        assertEquals(4, node.getTop(), 0);
        node.resetExtent(false);
        assertEquals(10, node.getTop(), 0);
    }
}
