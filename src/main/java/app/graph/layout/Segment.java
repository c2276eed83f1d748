/*
 * Two mutable int counts with no range checks.
 */
package app.graph.layout;

/** A path segment: what it needs and what it has available. */
class Segment {
    int needed, available;

    Segment(int needed, int available) {
        this.needed = needed;
        this.available = available;
    }
}
