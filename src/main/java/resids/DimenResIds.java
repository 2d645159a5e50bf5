/*
 * Largest of the int tables, with forty-five public static int fields read by name. None is final,
 * so javac cannot inline them, readers always see the live value, and a runtime assignment reaches
 * every caller. Class.getDeclaredFields gives no guaranteed order, so reflective lookups should
 * match on the name.
 */
package resids;

public abstract class DimenResIds {

	// @formatter:off
    public static int res_7f07004a         =    2131165258;
    /**
     * Values in this first run rise by one per field; the next break comes after res_7f070053,
     * where one value is skipped.
     */
    public static int res_7f07004b         =    2131165259;
    public static int res_7f07004c         =    2131165260;
    public static int res_7f07004d         =    2131165261;
    public static int res_7f07004e         =    2131165262;
    public static int res_7f07004f         =    2131165263;
    public static int res_7f070050         =    2131165264;
    public static int res_7f070051         =    2131165265;
    public static int res_7f070052         =    2131165266;
    public static int res_7f070053         =    2131165267;
    public static int res_7f070055         =    2131165269;
    public static int res_7f070056         =    2131165270;
    public static int res_7f070057         =    2131165271;
    public static int res_7f070058         =    2131165272;
    public static int res_7f070059         =    2131165273;
    public static int res_7f07005a         =    2131165274;
    public static int res_7f07005b         =    2131165275;
    public static int res_7f07005c         =    2131165276;
    public static int res_7f07005d         =    2131165277;
    /**
     * Declaration order is not value order: this field and the ones after it hold smaller values
     * than the block above, so nothing may assume the fields are sorted by value.
     */
    public static int res_7f070010         =    2131165200;
    public static int res_7f070012         =    2131165202;
    public static int res_7f070013         =    2131165203;
    public static int res_7f070014         =    2131165204;
    public static int res_7f070017         =    2131165207;
    public static int res_7f070018         =    2131165208;
    public static int res_7f070019         =    2131165209;
    public static int res_7f07001a         =    2131165210;
    public static int res_7f07001f         =    2131165215;
    public static int res_7f070020         =    2131165216;
    public static int res_7f070021         =    2131165217;
    public static int res_7f070023         =    2131165219;
    public static int res_7f070024         =    2131165220;
    public static int res_7f070025         =    2131165221;
    public static int res_7f070028         =    2131165224;
    public static int res_7f07002a         =    2131165226;
    public static int res_7f07002b         =    2131165227;
    public static int res_7f07002d         =    2131165229;
    public static int res_7f07002e         =    2131165230;
    public static int res_7f07002f         =    2131165231;
    public static int res_7f070035         =    2131165237;
    public static int res_7f070040         =    2131165248;
    public static int res_7f070041         =    2131165249;
    public static int res_7f070042         =    2131165250;
    public static int res_7f070043         =    2131165251;
    public static int res_7f070044         =    2131165252;
	// @formatter:on

}
