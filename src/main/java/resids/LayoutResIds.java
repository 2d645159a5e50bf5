/*
 * Public static int table read by field name. Apart from the first field, the values form one
 * consecutive run, but none is final, so the run holds only until code assigns a field.
 */
package resids;

public abstract class LayoutResIds {

	// @formatter:off
    public static int res_7f0c0001         =    2131492865;
    public static int res_7f0c0008         =    2131492872;
    public static int res_7f0c0009         =    2131492873;
    public static int res_7f0c000a         =    2131492874;
    public static int res_7f0c000b         =    2131492875;
    public static int res_7f0c000c         =    2131492876;
    public static int res_7f0c000d         =    2131492877;
    public static int res_7f0c000e         =    2131492878;
    public static int res_7f0c000f         =    2131492879;
    public static int res_7f0c0010         =    2131492880;
    public static int res_7f0c0011         =    2131492881;
	// @formatter:on

}
