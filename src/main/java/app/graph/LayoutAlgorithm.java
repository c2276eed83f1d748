/*
 * A layout that reports whether it can handle a model and can then lay the model out.
 */
package app.graph;

public interface LayoutAlgorithm {
    boolean canLayout(LayoutModel model);

    void doLayout(LayoutModel model);
}
