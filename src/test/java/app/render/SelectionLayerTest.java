/*
 * Tests SelectionLayer, which grows a selected node set along the parent links in a RouteSpan's
 * LayoutData and then reports only those nodes, and edges between them, as local. The fixture
 * chain is leaf, mid, root, with other linked only through the rootOther edge. other therefore
 * never becomes local except where the cyclic map makes it root's neighbour.
 */
package app.render;

import static org.junit.Assert.*;

import app.base.LayoutView;
import app.graph.Edge;
import app.graph.Node;
import app.render.layout.LayoutData;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class SelectionLayerTest {
    private final Node root = new Node(), mid = new Node(), leaf = new Node(), other = new Node();
    private final Edge leafMid = new Edge(leaf, mid), midRoot = new Edge(mid, root),
        rootOther = new Edge(root, other);
    /**
     * Its wrapped span is null; a view's span is what the layer takes as its end point.
     */
    private final LayoutView view = new LayoutView(null);
    private final SelectionLayer layer = new SelectionLayer(span(true), view, null);

    /**
     * Maps leaf to mid and mid to root; with withData false the span has no LayoutData, so nothing
     * can be selected.
     */
    private RouteSpan span(boolean withData) {
        Map parents = new HashMap();
        parents.put(leaf, mid);
        parents.put(mid, root);
        return new RouteSpan(view, withData ? new LayoutData(parents) : null);
    }

    /**
     * Each flag says whether that node maps to a non-null local point; other must always map to
     * null.
     */
    private void assertNodes(boolean root, boolean mid, boolean leaf) {
        assertEquals(root, layer.toLocalPoint(this.root) != null);
        assertEquals(mid, layer.toLocalPoint(this.mid) != null);
        assertEquals(leaf, layer.toLocalPoint(this.leaf) != null);
        assertNull(layer.toLocalPoint(other));
    }

    @Test
    public void selectionGrowsAlongParentChains() {
        // Selecting leaf adds mid and then root, following parent links until a node has none.
        layer.setSelection(Collections.singleton(leaf));
        assertNodes(true, true, true);
        assertSame(leafMid, layer.toLocalSegment(leafMid));
        assertSame(midRoot, layer.toLocalSegment(midRoot));
        // other is outside the selection, so rootOther has no local segment, while the global
        // mappings hand back the same objects.
        assertNull(layer.toLocalSegment(rootOther));
        assertSame(other, layer.toGlobalPoint(other));
        assertSame(rootOther, layer.toGlobalSegment(rootOther));
    }

    @Test
    public void withoutNeighboursTheFirstSelectionIsLeftOutUnlessReachedAgain() {
        // Without neighbours the selected node itself is left out while the nodes reached from it
        // stay, so leafMid loses its local segment.
        layer.setIncludeNeighbours(false);
        layer.setSelection(Arrays.asList(leaf));
        assertNodes(true, true, false);
        assertNull(layer.toLocalSegment(leafMid));
        assertSame(midRoot, layer.toLocalSegment(midRoot));

        // leaf, which no link reaches, stays out even with mid also selected.
        layer.setSelection(Arrays.asList(leaf, mid));
        assertNodes(true, true, false);
    }

    /**
     * The timeout fails the test instead of letting it hang if the walk loops forever on the
     * cycle.
     */
    @Test(timeout = 5000)
    public void neighboursThatPointBackAtEachOtherStillEnd() {
        Map pair = new HashMap();
        pair.put(root, other);
        pair.put(other, root);
        SelectionLayer cyclic = new SelectionLayer(new RouteSpan(view, new LayoutData(pair)), view, null);
        cyclic.setIncludeNeighbours(false);
        // Starting at root, the walk reaches other and then root again, so root is included
        // despite includeNeighbours being false, and the walk still ends.
        cyclic.setSelection(Collections.singleton(root));
        assertSame(root, cyclic.toLocalPoint(root));
        assertSame(other, cyclic.toLocalPoint(other));
        assertSame(rootOther, cyclic.toLocalSegment(rootOther));
    }

    @Test
    public void emptySelectionOrMissingLayoutDataChangesNothing() {
        layer.setSelection(Collections.singleton(leaf));
        // An empty selection leaves the earlier result in place rather than clearing it.
        layer.setSelection(Collections.emptySet());
        assertNodes(true, true, true);

        // Without LayoutData the selection adds nothing.
        SelectionLayer noData = new SelectionLayer(span(false), view, null);
        noData.setSelection(Collections.singleton(leaf));
        assertNull(noData.toLocalPoint(leaf));
    }

    @Test
    public void updateSpanTakesTheViewsSpanAsEnd() {
        // start's view wraps shown, and the one-argument constructor takes that wrapped span as
        // the end point.
        RouteSpan shown = span(true), start = new RouteSpan(new LayoutView(shown), null);
        SelectionLayer layer = new SelectionLayer(start);
        assertSame(start, layer.getStartPoint());
        assertSame(shown, layer.getEndPoint());

        RouteSpan next = span(true);
        SelectionLayer other = new SelectionLayer(next, new LayoutView(shown), null);
        // updateSpan replaces span, but the end point still comes from the view.
        other.updateSpan(next);
        assertSame(next, other.span);
        assertSame(shown, other.getEndPoint());
    }
}
