/*
 * Swing component that, on construction, creates a ValidateRootHost given itself and adds it as
 * its first child.
 */
package app.render;

import javax.swing.JComponent;

/** Holds the route layers, with a validate root of its own. */
class RouteLayerHost extends JComponent {
    final ValidateRootHost validateRoot;

    RouteLayerHost() {
        validateRoot = new ValidateRootHost(this);
        add(validateRoot);
    }
}
