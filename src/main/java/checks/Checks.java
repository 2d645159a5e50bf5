package checks;

public abstract class Checks {

	/** Throws NullPointerException when value is null. */
	public static <T> T checkNotNull(T value) {
		if (value == null) {
			throw new NullPointerException("Value must not be null");
		}
		// Returns the value unchanged, so the check can wrap an argument inline.
		return value;
	}
}
