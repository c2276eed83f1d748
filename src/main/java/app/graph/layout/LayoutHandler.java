/*
 * Adapts GraphLayout to LayoutAlgorithm: it accepts every model and, on each run, sets the
 * layout's mode to 3 and then runs it.
 */
package app.graph.layout;

import app.graph.LayoutAlgorithm;
import app.graph.LayoutModel;

class LayoutHandler implements LayoutAlgorithm {
    private final GraphLayout layout;

    LayoutHandler (GraphLayout layout) {
        this.layout = layout;
    }

    public boolean canLayout (LayoutModel model) { return true; }

    public void doLayout (LayoutModel model) {
        GraphLayout.setMode(layout, (byte)3);

        GraphLayout.runLayout(layout, model);
    }
}
