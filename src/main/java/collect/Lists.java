/*
 * Makes new empty ArrayLists, and read-only views that still show later changes to the wrapped
 * list.
 */
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Lists {

	public static <T> List<T> newArrayList() {
		return new ArrayList<>();
	}

	public static <T> List<T> unmodifiable(List<T> list) {
		return Collections.unmodifiableList(list);
	}
}
