/*
 * A zero-sized Swing component kept for a RouteLayerHost. As a validate root, it stops revalidate
 * calls from its descendants here.
 */
package app.render;

import javax.swing.JComponent;

class ValidateRootHost extends JComponent {

    ValidateRootHost(RouteLayerHost layerHost) {

        this.host = layerHost;
        setSize(0, 0);
        setLayout(null);
        setVisible(true);
        setDoubleBuffered(false);
    }

    public boolean isValidateRoot() {
        return true;
    }


    private final RouteLayerHost host;

}
