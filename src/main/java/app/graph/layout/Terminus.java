/*
 * Wraps a Line2D for overlap searches, using its bounding box as bounds, and gathers crossing
 * points in the order they are added.
 */
package app.graph.layout;

import app.geom.GeomItem;
import app.geom.Point;
import app.geom.Rect;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/** A line that collects the points where other lines cross it. */
class Terminus implements GeomItem {
    private final Line2D line;
    /**
     * Grows with each addIntersection; repeated points are kept.
     */
    final ArrayList intersections = new ArrayList();

    Terminus(Line2D line) {
        this.line = line;
    }

    Line2D getLine() {
        return line;
    }

    void addIntersection(Point p) {
        intersections.add(p);
    }

    public Rect getBounds() {
        Rectangle2D b = line.getBounds2D();
        // A vertical line gives zero width and a horizontal one zero height. Rect.intersects still
        // lets such flat boxes meet others.
        return new Rect(b.getX(), b.getY(), b.getWidth(), b.getHeight());
    }
}
