package animation

import androidx.compose.animation.core.Easing
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** An animation over vectors of floats, driven by play time. */
interface VectorizedAnimationSpec {
    fun getValue(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun getVelocity(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun getDelayMillis(): Int

    fun getDurationMillis(): Int
}

/** A vector of floats; reads past the end give 0 and writes past the end are dropped. */
class AnimationVector(vararg values: Float) {
    /**
     * Copied so that later writes to the array passed in never reach this vector.
     */
    private val values = values.copyOf()

    val size: Int get() = values.size

    /**
     * Vectors of different sizes can be mixed: the shorter one reads as zero-padded.
     */
    operator fun get(index: Int): Float = values.getOrElse(index) { 0f }

    operator fun set(index: Int, value: Float) {
        // The size is fixed at construction; a write at or past it does nothing.
        if (index < values.size) values[index] = value
    }

    fun copy(): AnimationVector = AnimationVector(*values)

    /**
     * Equality is by content, so two values read at different times can be compared.
     */
    override fun equals(other: Any?): Boolean = other is AnimationVector && values.contentEquals(other.values)

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = values.joinToString(prefix = "AnimationVector(", postfix = ")")
}

/** A value at a time, with the easing of the segment it starts and its arc mode. */
class Keyframe(val value: AnimationVector, val easing: Easing? = null, val color: ColorSpec? = null)

/** A segment's curve: 0 straight, [ARC_VERTICAL] or any other value an arc. */
data class ColorSpec(val value: Int) {
    companion object {
        /**
         * Spline draws any mode at or below 0 as a straight segment, so -1 is straight too.
         */
        val UNSET = ColorSpec(-1)
        const val ARC_VERTICAL = 1
    }
}

/**
 * A curve through samples at [times] (seconds). Each segment is straight when its mode is 0 or
 * unset, else a quarter arc over each pair of coordinates: [ColorSpec.ARC_VERTICAL] leaves the
 * start moving along the second coordinate, any other mode along the first.
 */
class Spline(private val modes: IntArray, private val times: FloatArray, private val samples: Array<FloatArray>) {
    fun getPos(time: Float, out: FloatArray) = eval(time, out, velocity = false)

    fun getVel(time: Float, out: FloatArray) = eval(time, out, velocity = true)

    private fun eval(time: Float, out: FloatArray, velocity: Boolean) {
        // With no samples every output coordinate is 0.
        if (times.isEmpty()) return out.fill(0f)
        // Outside the sample times the end sample holds and the velocity is 0; a single sample
        // holds for all times.
        if (times.size == 1 || time <= times.first() || time >= times.last()) {
            val sample = if (time <= times.first()) samples.first() else samples.last()
            for (i in out.indices) out[i] = if (velocity) 0f else sample.getOrElse(i) { 0f }
            return
        }
        var seg = 0
        // Stops before running off the end, since time is below times.last() here; times must be
        // ascending.
        while (time > times[seg + 1]) seg++
        val duration = times[seg + 1] - times[seg]
        // seg is the first segment whose end is at or after time, so f lies in (0, 1].
        val f = (time - times[seg]) / duration
        val from = samples[seg]
        val to = samples[seg + 1]
        // Segments past the end of modes are straight.
        val mode = modes.getOrElse(seg) { 0 }
        // Example: f = 0.5 gives an angle of π/4, so the sine coordinate is at 0.707 of its delta
        // and the other at 0.293.
        val angle = f * PI.toFloat() / 2
        // The angle's rate in radians per second; a 2 s segment gives π/4 per second.
        val rate = PI.toFloat() / 2 / duration
        for (i in out.indices) {
            val delta = to.getOrElse(i) { 0f } - from.getOrElse(i) { 0f }
            // Even indices are the first coordinate of each pair; with an odd size the last one is
            // a first coordinate.
            val first = i % 2 == 0
            // The coordinate that moves first follows sin, the other 1 - cos.
            val sine = if (mode == ColorSpec.ARC_VERTICAL) !first else first
            out[i] = when {
                mode <= 0 -> if (velocity) delta / duration else from.getOrElse(i) { 0f } + delta * f
                // The time derivatives of the position terms below: sin gives cos, 1 - cos gives
                // sin, each times rate.
                velocity -> delta * rate * (if (sine) cos(angle) else sin(angle))
                else -> from.getOrElse(i) { 0f } + delta * (if (sine) sin(angle) else 1 - cos(angle))
            }
        }
    }
}

/**
 * Shared empty values, so callers needing an empty array or spline allocate nothing.
 */
object VectorUtils {
    private val emptyInts = IntArray(0)
    private val emptyFloats = FloatArray(0)
    private val empty = Spline(emptyInts, emptyFloats, emptyArray())

    fun emptyIntArray(): IntArray = emptyInts

    fun emptyFloatArray(): FloatArray = emptyFloats

    /** The one placeholder spline: compared by identity. */
    fun emptySpline(): Spline = empty

    /** Play time less the delay, within 0 and the duration. */
    fun timeToFrame(spec: VectorizedAnimationSpec, playTimeMillis: Long): Long =
        (playTimeMillis - spec.getDelayMillis()).coerceIn(0L, spec.getDurationMillis().toLong())

    /** A copy of the value at [playTimeMillis], so that two reads can be compared. */
    fun getValueAt(spec: VectorizedAnimationSpec, playTimeMillis: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector =
        spec.getValue(playTimeMillis * 1_000_000L, initialValue, targetValue, initialVelocity).copy()
}
