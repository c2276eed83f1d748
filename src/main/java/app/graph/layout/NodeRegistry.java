/*
 * Wraps one map; the static accessor returns the live map, so callers edit it directly.
 */
package app.graph.layout;

import java.util.HashMap;
import java.util.Map;

/** Entries by key. */
class NodeRegistry {
    /** Key to MapEntry. */
    private final Map entries = new HashMap();

    static Map entries(NodeRegistry registry) {
        return registry.entries;
    }
}
