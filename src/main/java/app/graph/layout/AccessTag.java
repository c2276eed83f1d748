package app.graph.layout;

/** Marks the callers allowed to build a ConflictCollector; they pass null. */
class AccessTag {
}
