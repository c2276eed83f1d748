/*
 * Checks that a new RouteLayerHost holds its validate root as child 0 and is that root's parent,
 * and that the root has zero size and reports itself a validate root.
 */
package app.render;

import static org.junit.Assert.*;

import java.awt.Dimension;
import org.junit.Test;

public class RouteLayerHostTest {
    @Test
    public void hostHoldsItsZeroSizedValidateRoot() {
        RouteLayerHost host = new RouteLayerHost();
        assertSame(host.validateRoot, host.getComponent(0));
        assertSame(host, host.validateRoot.getParent());
        assertEquals(new Dimension(0, 0), host.validateRoot.getSize());
        assertTrue(host.validateRoot.isValidateRoot());
    }
}
