package functions;

/** A function of three untyped arguments. */
public interface TriFunction {

	/**
	 * Nothing is typed here, so callers cast and check the arguments and the result.
	 */
	Object invoke(Object first, Object second, Object third);
}
