/*
 * Binds a LayoutHandler to this object and keeps a current mode. A run copies the model and the
 * current mode (0 if none was set) into the last fields, so setMode must come before runLayout to
 * take effect.
 */
package app.graph.layout;

import app.graph.LayoutAlgorithm;
import app.graph.LayoutModel;

/**
 * Plain stand-in for the layout engine, which this code does not hold: a run only keeps the model
 * and the mode it ran in.
 */
class GraphLayout {
    final LayoutAlgorithm algorithm = new LayoutHandler(this);
    private byte mode;
    LayoutModel lastModel;
    byte lastMode;

    static void setMode(GraphLayout layout, byte mode) {
        layout.mode = mode;
    }

    static void runLayout(GraphLayout layout, LayoutModel model) {
        layout.lastModel = model;
        layout.lastMode = layout.mode;
    }
}
