/*
 * Inverse hyperbolic functions choose between an asymptotic form, the logarithmic form and a short
 * series by comparing the argument with MathConstants thresholds. This avoids overflow of x*x for
 * large inputs and loss of precision near 1 for acosh and near 0 for asinh and atanh. The
 * remaining methods are sign, logarithm, rounding and truncation helpers.
 */
package math;

public abstract class MathUtil extends MathBase {

    public static double acosh(double x) {
        if (x >= 1.0) {
            double res;
            // Past 1/sqrt(ulp), x*x-1 rounds to x*x, so acosh(x) = ln(2x) = ln x + ln 2, and x*x
            // is never formed.
            if (x > MathConstants.INV_SQRT_ULP) res = Math.log(x) + MathConstants.LN2;
            else if (x - 1 >= MathConstants.SQRT_SQRT_ULP) res = Math.log(x + Math.sqrt(x * x - 1));
            else {
                // Near 1, acosh(1+t) ≈ sqrt(2t)(1 - t/12); with y = sqrt(t) that is sqrt(2)(y -
                // y³/12), and the cubic term is dropped once y² falls below ulp.
                double y = Math.sqrt(x - 1);
                double z = y >= MathConstants.SQRT_ULP ? y - y * y * y / 12 : y;
                res = Math.sqrt(2) * z;
            }
            return res;
        } else return Double.NaN;
    }

    public static double asinh(double x) {
        double res;
        if (x >= MathConstants.SQRT_SQRT_ULP) {
            if (x > MathConstants.INV_SQRT_SQRT_ULP) {
                // For large x, sqrt(x²+1) ≈ x + 1/(2x), giving ln(2x + 1/(2x)); past 1/sqrt(ulp)
                // the 1/(2x) term is lost to rounding, leaving ln x + ln 2.
                if (x > MathConstants.INV_SQRT_ULP) res = Math.log(x) + MathConstants.LN2;
                else res = Math.log(2 * x + 1 / (2 * x));
            } else res = Math.log(x + Math.sqrt(x * x + 1));
        } else if (x <= -MathConstants.SQRT_SQRT_ULP) res = -asinh(-x);
        else res = Math.abs(x) >= MathConstants.SQRT_ULP ? x - x * x * x / 6 : x;
        return res;
    }

    public static double atanh(double x) {
        return Math.abs(x) < MathConstants.SQRT_SQRT_ULP ? Math.abs(x) > MathConstants.SQRT_ULP ? x + x * x * x / 3 : x : Math.log((1 + x) / (1 - x)) / 2;
    }

    public static int signum(int a) {
        return Integer.signum(a);
    }

    public static int signum(long a) {
        return Long.signum(a);
    }

    public static double logBase(double a, double b) {
        if (b <= 0 || b == 1) return Double.NaN;
        else return Math.log(a) / Math.log(b);
    }

    public static double log2(double a) {
        return Math.log(a) / MathConstants.LN2;
    }

    public static int roundToInt(double value) {
        // Math.round returns a long, so out-of-range values are clamped first; a plain int cast of
        // Math.round(3e9) would wrap to a negative number instead of giving Integer.MAX_VALUE.
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        else if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        else if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        else return (int) Math.round(value);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        else return Math.round(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        else return Math.round(value);
    }

    public static long roundToLong(float value) {
        return roundToLong((double) value);
    }

    public static double truncate(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) ? value : value > 0 ? Math.floor(value) : Math.ceil(value);
    }
}
