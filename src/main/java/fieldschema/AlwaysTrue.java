/*
 * Predicate whose test returns true for every input, including null; callers can share the
 * INSTANCE object.
 */
package fieldschema;

public final class AlwaysTrue implements Predicate {

	public static final AlwaysTrue INSTANCE = new AlwaysTrue();

	@Override
	public boolean test(Object value) {
		return true;
	}
}
