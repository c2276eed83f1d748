/*
 * Checks that after setMode(layout, 1) the layout's algorithm accepts a fresh LayoutModel and,
 * when run, records that model and mode 3 on the layout.
 */
package app.graph.layout;

import static org.junit.Assert.*;

import app.graph.LayoutModel;
import org.junit.Test;

public class GraphLayoutTest {
    @Test
    public void algorithmRunsTheLayoutInModeThree() {
        GraphLayout layout = new GraphLayout();
        GraphLayout.setMode(layout, (byte) 1);
        LayoutModel model = new LayoutModel();

        assertTrue(layout.algorithm.canLayout(model));
        layout.algorithm.doLayout(model);
        assertSame(model, layout.lastModel);
        assertEquals(3, layout.lastMode);
    }
}
