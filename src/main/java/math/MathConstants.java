/*
 * Precomputes ln 2, the ulp of 1.0, its square and fourth roots, and their reciprocals, which
 * MathUtil uses as thresholds for switching formulas.
 */
package math;

public final class MathConstants {
    public static final MathConstants INSTANCE = new MathConstants();

    public static final double LN2 = Math.log(2);
    public static final double ULP_ONE = Math.ulp(1.0);

    public static final double SQRT_ULP = Math.sqrt(ULP_ONE);
    public static final double SQRT_SQRT_ULP = Math.sqrt(SQRT_ULP);

    public static final double INV_SQRT_ULP = 1.0 / SQRT_ULP;
    public static final double INV_SQRT_SQRT_ULP = 1.0 / SQRT_SQRT_ULP;
}
