/*
 * Builds a four-node graph with three edges, selects the leaf on a SelectionLayer whose RouteSpan
 * carries the parent links, and prints which nodes and edges the layer maps locally. It then takes
 * the registry's default contexts, adds a printing RouteHint, registers them as "example",
 * attaches them to a new target, and prints the context names and two lookups.
 */
import app.base.LayoutView;
import app.graph.Edge;
import app.graph.Node;
import app.render.BendHandler;
import app.render.PathCalculator;
import app.render.RouteContextTypes;
import app.render.RouteHint;
import app.render.RouteRegistry;
import app.render.RouteSpan;
import app.render.SelectionLayer;
import app.render.layout.LayoutData;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Selects a node, shows the selection grown along its parents, then registers and attaches a context. */
public class Example {
    /**
     * Needed because the raw Map from buildDefaultContexts is written with put, which is an
     * unchecked call.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        // LinkedHashMap keeps insertion order, so the node report lines come out as root, mid,
        // leaf, other.
        Map<Node, String> nodes = new LinkedHashMap<>();
        Node root = new Node(), mid = new Node(), leaf = new Node(), other = new Node();
        nodes.put(root, "root");
        nodes.put(mid, "mid");
        nodes.put(leaf, "leaf");
        nodes.put(other, "other");
        Map<Edge, String> edges = new LinkedHashMap<>();
        // Each Edge constructor also adds itself to the edge lists of both its nodes.
        edges.put(new Edge(leaf, mid), "leaf-mid");
        edges.put(new Edge(mid, root), "mid-root");
        edges.put(new Edge(root, other), "root-other");

        // The parent chain is leaf to mid to root; other has no parent.
        Map<Node, Node> parents = new HashMap<>();
        parents.put(leaf, mid);
        parents.put(mid, root);
        LayoutView view = new LayoutView(null);
        RouteSpan span = new RouteSpan(view, new LayoutData(parents));
        SelectionLayer layer = new SelectionLayer(span, view, span);
        layer.setSelection(Collections.singleton(leaf));

        System.out.println("selected: leaf");
        nodes.forEach((n, name) -> System.out.println("node " + name + ": " + (layer.toLocalPoint(n) != null ? "in overlay" : "-")));
        edges.forEach((e, name) -> System.out.println("edge " + name + ": " + (layer.toLocalSegment(e) != null ? "in overlay" : "-")));

        RouteRegistry registry = RouteRegistry.getInstance();
        Map context = registry.buildDefaultContexts();
        context.put(RouteHint.class, (RouteHint) target -> System.out.println("hint: attached to a target"));
        registry.register("example", context);
        registry.attach(new RouteContextTypes(), "example");
        System.out.println("contexts: " + registry.getContextNames());
        // getClass throws NullPointerException if lookup returns null.
        System.out.println("lookup PathCalculator: " + registry.lookup("example", PathCalculator.class).getClass().getName());
        System.out.println("lookup BendHandler: " + registry.lookup("example", BendHandler.class).getClass().getName());
    }
}
