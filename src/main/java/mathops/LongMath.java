package mathops;

public abstract class LongMath {

	/**
	 * Returns the sum of {@code a} and {@code b} and throws an {@link ArithmeticException} if the
	 * result overflows.
	 *
	 * @param a the first long
	 * @param b the second long
	 * @return the result
	 * @throws ArithmeticException if the result overflows
	 */
	public static final long addExact(long a, long b) {
		// Throws instead of wrapping, so Long.MAX_VALUE + 1 fails rather than yielding
		// Long.MIN_VALUE.
		return Math.addExact(a, b);
	}

	/**
	 * Returns the product of {@code a} and {@code b} and throws an {@link ArithmeticException} if the
	 * result overflows.
	 *
	 * @param a the first long
	 * @param b the second long
	 * @return the result
	 * @throws ArithmeticException if the result overflows
	 */
	public static final long multiplyExact(long a, long b) {
		// 2^32 * 2^32 needs 65 bits, so it throws instead of wrapping to zero.
		return Math.multiplyExact(a, b);
	}
}
