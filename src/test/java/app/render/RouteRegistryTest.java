/*
 * Tests the RouteRegistry singleton. register stores a named map keyed by interface class, lookup
 * returns the instance held under one of the known keys, and attach binds a RouteContextTypes
 * target to a named context. A target never attached falls back to the default. The registry is
 * shared by all tests, so the After method unregisters "test" to keep one test's context from
 * reaching the next.
 */
package app.render;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

public class RouteRegistryTest {
    /**
     * The sixteen interfaces that lookup resolves; a class outside this list, such as String, is
     * not kept.
     */
    private static final Class[] KEYS = {PathRenderer.class, RouteNode.class, RouteEdge.class,
        RouteSegment.class, RouteBounds.class, PathCalculator.class, RouteLabel.class, RouteStyle.class,
        SerializerHook.class, RouteShape.class, BendHandler.class, RouteOverlay.class, RouteCost.class,
        RouteHint.class, RouteGrid.class, RoutePathResult.class};

    private final RouteRegistry registry = RouteRegistry.getInstance();
    /**
     * Counts RouteHint calls; each test method gets a fresh instance, so the count starts at 0.
     */
    private int hints;

    @After
    public void unregister() {
        registry.unregister("test");
    }

    private Map context() {
        // The default contexts already hold the PathCalculator and BendHandler that register
        // requires; a RouteHint that counts its calls is added.
        Map map = registry.buildDefaultContexts();
        map.put(RouteHint.class, (RouteHint) target -> hints++);
        return map;
    }

    @Test
    public void everyKeyIsRegisteredAndLookedUp() {
        Map map = registry.buildDefaultContexts();
        for (Class key : KEYS)
            map.put(key, Proxy.newProxyInstance(key.getClassLoader(), new Class[] {key}, (p, m, a) -> null));
        map.put(String.class, "ignored");
        registry.register("test", map);

        for (Class key : KEYS)
            assertSame(key.getName(), map.get(key), registry.lookup("test", key));
        assertNull(registry.lookup("test", String.class));
        // An unknown name makes lookup give null, while attach throws for one.
        assertNull(registry.lookup("unknown", PathCalculator.class));
    }

    @Test
    public void missingCalculatorOrBendHandlerIsRefused() {
        for (Class key : new Class[] {PathCalculator.class, BendHandler.class}) {
            Map map = context();
            // Removing either required key makes register throw, with a message naming the
            // interface's simple name, and leaves nothing registered under the name.
            map.remove(key);
            try {
                registry.register("test", map);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("Need " + key.getSimpleName() + " instance!", e.getMessage());
            }
            assertFalse(registry.getContextNames().contains("test"));
        }
    }

    @Test
    public void attachSetsTheContextRunsTheHintOnceAndRefreshes() {
        Map map = context();
        registry.register("test", map);
        RouteContextTypes target = new RouteContextTypes();

        registry.attach(target, "test");
        // A second attach to the same name does not run the hint again, so hints stays 1.
        registry.attach(target, "test");
        assertEquals(1, hints);
        assertSame(map.get(PathCalculator.class), target.pathCalculator);
        assertSame(map.get(BendHandler.class), target.bendHandler);
        // The target gets a context of its own, not the default one.
        assertNotSame(registry.getDefaultContext(), RouteContextTypes.getContext(target));
        try {
            registry.attach(target, "unknown");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void namesViewIsLiveAndReadOnly() {
        // Taken before registering, the set still reflects later register and unregister calls,
        // and it rejects add.
        Set names = registry.getContextNames();
        registry.register("test", context());
        assertTrue(names.contains("test"));
        registry.unregister("test");
        assertFalse(names.contains("test"));
        assertNull(registry.lookup("test", PathCalculator.class));
        try {
            names.add("test");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void unattachedTargetFallsBackToTheDefault() {
        RouteContextTypes target = new RouteContextTypes();
        // refresh on a target never attached installs the default context and the default
        // calculator and bend handler.
        target.refresh();
        assertSame(registry.getDefaultContext(), RouteContextTypes.getContext(target));
        assertTrue(target.pathCalculator instanceof DefaultPathCalculator);
        assertTrue(target.bendHandler instanceof DefaultBendHandler);
    }
}
