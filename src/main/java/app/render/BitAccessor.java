/*
 * Gets and sets a single byte value kept for a route segment.
 */
package app.render;

public interface BitAccessor {
    byte getBit(RouteSegmentBase segment);

    void setBit(RouteSegmentBase segment, byte data);
}
