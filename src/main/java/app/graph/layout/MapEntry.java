/*
 * Immutable holder of a single value, used for registry entries.
 */
package app.graph.layout;

class MapEntry {
    private final Object value;

    MapEntry(Object value) {
        this.value = value;
    }

    Object getValue() {
        return value;
    }
}
