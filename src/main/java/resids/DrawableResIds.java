/*
 * Another table of public, non-final static ints read by name. The values rise with declaration
 * order but leave gaps, so they cannot be derived from a field's position, and a runtime
 * assignment to any field is seen by every reader.
 */
package resids;

public abstract class DrawableResIds {

	// @formatter:off
    public static int res_7f080027         =    2131230759;
    public static int res_7f080028         =    2131230760;
    public static int res_7f080029         =    2131230761;
    public static int res_7f08002c         =    2131230764;
    public static int res_7f08002d         =    2131230765;
    public static int res_7f08002f         =    2131230767;
    /**
     * The values jump here after a short consecutive run, so a range test between two fields would
     * also take in values that no field in this class holds.
     */
    public static int res_7f080048         =    2131230792;
    public static int res_7f080052         =    2131230802;
    public static int res_7f080053         =    2131230803;
    public static int res_7f080055         =    2131230805;
    public static int res_7f080065         =    2131230821;
    public static int res_7f0800a1         =    2131230881;
    public static int res_7f0800a5         =    2131230885;
    public static int res_7f0800a7         =    2131230887;
    public static int res_7f0800ab         =    2131230891;
    public static int res_7f0800c3         =    2131230915;
    public static int res_7f0800c7         =    2131230919;
	// @formatter:on

}
