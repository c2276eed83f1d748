/*
 * Abstract key lookup where subclasses supply get, and getBool treats anything but Boolean.TRUE,
 * null included, as false.
 */
package app.util;

/** A read-only map seen through get. */
public abstract class MapAdapter {
    public abstract Object get(Object key);

    /** True when get gives Boolean.TRUE. */
    public boolean getBool(Object key) {
        return Boolean.TRUE.equals(get(key));
    }
}
