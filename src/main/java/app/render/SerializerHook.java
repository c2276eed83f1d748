/*
 * Hook for writing, reading and merging a value held by a RouteObject. The owner comes with each
 * stream call, and a target object comes with each merge.
 */
package app.render;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface SerializerHook {
    void writeValue(RouteObject owner, Object value, ObjectOutputStream out) throws IOException;

    Object readValue(RouteObject owner, ObjectInputStream in) throws IOException;

    Object mergeValue(RouteObject owner, Object value, RouteObject target);
}
