package app.collection;

import java.util.List;

/**
 * Combines the raw List contract with H3.a_2; declares no members of its own.
 */
public interface RecordList extends List, H3.a_2 {
}
