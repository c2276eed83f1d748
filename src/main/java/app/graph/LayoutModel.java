package app.graph;

/** The model that a layout runs on. */
public class LayoutModel {
}
