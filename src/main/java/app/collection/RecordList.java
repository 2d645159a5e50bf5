package app.collection;

import java.util.List;

/**
 * Combines the raw List contract with KMappedMarker; declares no members of its own.
 */
public interface RecordList extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
