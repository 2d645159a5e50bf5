package collect;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class Sets {

	/** A new mutable set holding the elements in their given order. */
	@SafeVarargs
	public static <T> Set<T> newSetOf(T... elements) {
		// Later duplicates are dropped; each element keeps its first position.
		return new LinkedHashSet<>(Arrays.asList(elements));
	}
}
