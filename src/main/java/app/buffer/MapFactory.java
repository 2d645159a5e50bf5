/*
 * Builds a ConcurrentHashMap with the given initial capacity, typed as a raw Map.
 */
package app.buffer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MapFactory {

    public static final Map newConcurrentMap(int capacity) {
        return new ConcurrentHashMap<>(capacity);
    }
}
