package math;

/** Common base of the math helpers. */
public abstract class MathBase {
}
