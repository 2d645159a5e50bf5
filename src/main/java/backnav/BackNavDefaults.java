/*
 * Holds one public static int used as a default style value; it is not final, so an assignment
 * anywhere changes it for every reader.
 */
package backnav;

public abstract class BackNavDefaults {

	// @formatter:off
	public static
	int defaultStyleRes = 2131230935;
	// @formatter:on
}
