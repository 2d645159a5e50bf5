/*
 * Follows the same pattern as the other int tables: public mutable statics, read by name, and not
 * usable as switch case labels.
 */
package resids;

public abstract class ColorResIds {

	// @formatter:off
    public static int res_7f060016         =    2131099670;
    public static int res_7f060017         =    2131099671;
    public static int res_7f06003b         =    2131099707;
    public static int res_7f06003c         =    2131099708;
    public static int res_7f06003d         =    2131099709;
	// @formatter:on

}
