/*
 * Table of named int values that code reads by field name. The fields are public and static but
 * not final, so they are not compile-time constants: each read fetches the current value, none can
 * serve as a switch case label, and any assignment changes the value for every reader.
 */
package resids;

public abstract class AttrResIds {
	// @formatter:off
    public static int res_7f030003         =    2130903043;
    public static int res_7f030004         =    2130903044;
    public static int res_7f030006         =    2130903046;
    public static int res_7f03001d         =    2130903069;
    public static int res_7f030020         =    2130903072;
    public static int res_7f030021         =    2130903073;
    public static int res_7f030033         =    2130903091;
    public static int res_7f030058         =    2130903128;
    public static int res_7f03005a         =    2130903130;
    public static int res_7f03005b         =    2130903131;
    public static int res_7f03005c         =    2130903132;
    public static int res_7f03005d         =    2130903133;
    public static int res_7f030061         =    2130903137;
    public static int res_7f030084         =    2130903172;
    public static int res_7f0300be         =    2130903230;
    public static int res_7f030140         =    2130903360;
    public static int res_7f030141         =    2130903361;
	// @formatter:on
}
