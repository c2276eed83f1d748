package app.graph.layout;

import app.util.MapAdapter;

/** Looks up the registry entry for a key and returns its value. */
class LookupMap extends MapAdapter {
    private final NodeRegistry registry;

    LookupMap (NodeRegistry registry) {
        this.registry = registry;
    }

    public Object get (Object key) {
        // Returns null both for a missing key and for an entry whose value is null, so callers
        // cannot tell these cases apart.
        MapEntry e = (MapEntry)NodeRegistry.entries(registry).get(key);

        if (e != null)
            return e.getValue();

        return null;
    }
}
