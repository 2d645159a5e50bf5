/*
 * Ten public static int fields read by name. They are mutable rather than final, so callers get
 * the current value at each read and cannot use these in case labels.
 */
package resids;

public abstract class IntegerResIds {

	// @formatter:off
    public static int res_7f0b0000         =    2131427328;
    public static int res_7f0b0002         =    2131427330;
    public static int res_7f0b0003         =    2131427331;
    public static int res_7f0b0005         =    2131427333;
    public static int res_7f0b000b         =    2131427339;
    public static int res_7f0b000e         =    2131427342;
    public static int res_7f0b000f         =    2131427343;
    public static int res_7f0b0011         =    2131427345;
    public static int res_7f0b0012         =    2131427346;
    public static int res_7f0b0013         =    2131427347;
	// @formatter:on

}
