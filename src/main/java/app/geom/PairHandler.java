/*
 * Callback that receives two overlapping items; Geometry.findOverlaps calls it once per pair.
 */
package app.geom;

public interface PairHandler {
    void handle(Object obj, Object obj2);
}
