/*
 * Interpolates an animation vector across keyframes placed at millisecond times on a timeline.
 * getValue and getVelocity convert play time to milliseconds, answer directly at a keyframe, at or
 * past the duration, or at or before zero, and otherwise call updateSpline. updateSpline lazily
 * fills reusable buffers and builds a Spline only when some timeline entry has a color other than
 * ColorSpec.UNSET. While the spline stays the empty placeholder, values are eased linear blends of
 * neighbouring keyframes. Results are written into shared buffers, so each call overwrites the
 * vector returned by the previous one.
 */
package animation

import androidx.collection.IntList
import androidx.collection.IntObjectMap
import androidx.compose.animation.core.Easing

private const val nanosPerMillis = 1000000L
private const val millisPerSecond = 1000L

/**
 * _timeline must be sorted ascending for the binary search in findIndex, and _keyframes is keyed
 * by those same millisecond times.
 */
class VectorKeyframes(
    private val _timeline: IntList,
    private val _keyframes: IntObjectMap<Keyframe>,
    private val _durationMillis: Int,
    private val _delayMillis: Int,
    private val _defaultEasing: Easing,
    private val _defaultColor: ColorSpec,
) : VectorizedAnimationSpec {

    /**
     * Output buffers are created on the first updateSpline call and reused afterwards.
     */
    private var valueBuffer: AnimationVector? = null
    private var velocityBuffer: AnimationVector? = null
    /**
     * startBuffer and endBuffer remember the endpoints the current spline was built from.
     */
    private var startBuffer: AnimationVector? = null
    private var endBuffer: AnimationVector? = null
    /**
     * These hold the color and the time in seconds for each timeline entry, plus scratch arrays
     * sized to the spline dimension.
     */
    private var colorArray: IntArray = VectorUtils.emptyIntArray()
    private var fractionArray: FloatArray = VectorUtils.emptyFloatArray()
    private var frameArray: FloatArray = VectorUtils.emptyFloatArray()
    private var velocityArray: FloatArray = VectorUtils.emptyFloatArray()
    /**
     * This field is compared by identity with VectorUtils.emptySpline(), and while it is that
     * placeholder the linear path is used.
     */
    private var spline: Spline = VectorUtils.emptySpline()

    override fun getValue(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        val playTimeMillis: Int = VectorUtils.timeToFrame(this, playTimeNanos / nanosPerMillis).toInt()

        val keyframe = this._keyframes[playTimeMillis]

        return if (keyframe != null) { // playTimeMillis is located exactly at key-frame
            keyframe.value
        } else if (playTimeMillis >= getDurationMillis()) { // playTimeMillis is located after last key-frame
            targetValue
        } else if (playTimeMillis <= 0) { // playTimeMillis is located before first key-frame
            initialValue
        } else {
            // The call may build the spline, and it also sets valueBuffer before the !! below.
            updateSpline(initialValue, targetValue, initialVelocity)
            val value = valueBuffer!!

            if (spline !== VectorUtils.emptySpline()) {
                val result = getFraction(playTimeMillis)
                val frameArray = frameArray
                spline.getPos(result, frameArray)
                for (i in frameArray.indices) {
                    value[i] = frameArray[i]
                }
            } else {
                // The true flag makes computeFraction return the eased 0..1 position within the
                // segment rather than a time in seconds.
                val index = findIndex(playTimeMillis)
                val fraction = computeFraction(index, playTimeMillis, true)

                // Timeline entries without a keyframe fall back to the animation's start or target
                // value.
                val startValue = _keyframes[_timeline[index]]?.value ?: initialValue
                val endValue = _keyframes[_timeline[index + 1]]?.value ?: targetValue

                for (i in 0 until value.size) {
                    value[i] = (1 - fraction) * startValue[i] + fraction * endValue[i]
                }
            }

            value
        }
    }

    override fun getDelayMillis() = _delayMillis

    override fun getDurationMillis() = _durationMillis

    override fun getVelocity(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        val playTimeMillis = VectorUtils.timeToFrame(this, playTimeNanos / nanosPerMillis)
        if (playTimeMillis < 0L) return initialVelocity

        updateSpline(initialValue, targetValue, initialVelocity)
        val value = velocityBuffer!!
        if (spline !== VectorUtils.emptySpline()) {
            val time = getFraction(playTimeMillis.toInt())
            val velocityArray = velocityArray
            spline.getVel(time, velocityArray)
            for (i in velocityArray.indices) {
                value[i] = velocityArray[i]
            }
        } else {
            // This is a finite difference over one millisecond, scaled by 1000 to units per
            // second: 0.50 then 0.52 gives 20.
            val prevValue = VectorUtils.getValueAt(this, playTimeMillis - 1, initialValue, targetValue, initialVelocity)
            val nextValue = VectorUtils.getValueAt(this, playTimeMillis, initialValue, targetValue, initialVelocity)
            for (i in 0 until prevValue.size) {
                value[i] = 1000f * (nextValue[i] - prevValue[i])
            }
        }
        return value
    }

    private fun findIndex(playTimeMillis: Int): Int {
        val indexInTimeline = this._timeline.binarySearch(playTimeMillis)
        // binarySearch returns -(insertion point + 1) on a miss, so -i-2 is the entry just before
        // playTimeMillis. For [0, 100, 300] and 150 it returns -3, giving segment index 1
        // (100..300); a hit keeps its own index.
        return if (indexInTimeline < -1) -indexInTimeline - 2 else indexInTimeline
    }

    private fun getFraction(playTimeMillis: Int): Float {
        return computeFraction(findIndex(playTimeMillis), playTimeMillis, false)
    }

    // With [spline] set, a point between two keyframes yields the eased fraction of that segment;
    // every other result is a time in seconds.
    private fun computeFraction(fromIndex: Int, playTimeMillis: Int, spline: Boolean): Float {
        val frameTime: Float
        // At or past the last entry there is no following segment, so the raw time is only
        // converted to seconds.
        if (fromIndex >= this._timeline.size - 1) {
            frameTime = playTimeMillis.toFloat()
        } else {
            val fromTime: Int = this._timeline[fromIndex]
            val toTime: Int = this._timeline[fromIndex + 1]
            if (playTimeMillis == fromTime) {
                frameTime = fromTime.toFloat()
            } else {
                val duration: Int = toTime - fromTime
                val fromKeyframe: Keyframe? = this._keyframes[fromTime]
                val keyEasing: Easing = (fromKeyframe?.easing
                    ?: this._defaultEasing)
                val easedFraction = keyEasing.transform((playTimeMillis - fromTime).toFloat() / duration)
                if (spline) return easedFraction
                // The eased fraction is mapped back to an eased time in seconds for the spline:
                // from 100 to 300 at 200 with linear easing gives 0.5 and then 0.2.
                return (duration * easedFraction + fromTime) / millisPerSecond
            }
        }
        return frameTime / millisPerSecond
    }

    private fun updateSpline(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) {
        // A spline that already exists may be rebuilt whenever the endpoints change.
        var doFullUpdate = false
        if (this.spline !== VectorUtils.emptySpline()) {
            doFullUpdate = true
        }
        // Only the first call copies the buffers and precomputes the times and colors.
        if (this.valueBuffer == null) {
            this.valueBuffer = initialValue.copy()
            this.velocityBuffer = initialVelocity.copy()
            this.fractionArray = FloatArray(this._timeline.size) { this._timeline[it].toFloat() / millisPerSecond }
            this.colorArray = IntArray(this._timeline.size) {
                val keyframe = this._keyframes[this._timeline[it]]
                val keyFrameColor = keyframe?.color ?: this._defaultColor
                // Any real color forces the first spline build; if none is set, doFullUpdate stays
                // false and the spline is never built.
                if (keyFrameColor != ColorSpec.UNSET) { doFullUpdate = true }
                keyFrameColor.value
            }
        }
        // emptySpline is only a placeholder, may need an update, even if it is the first update
        if (doFullUpdate && ((this.spline === VectorUtils.emptySpline()) || (this.startBuffer != initialValue || this.endBuffer != targetValue))) {
            // The endpoints are stored so that later calls with equal values, compared by equals,
            // skip the rebuild.
            this.startBuffer = initialValue
            this.endBuffer = targetValue
            // This rounds the dimension up to even: 3 becomes 4 and 4 stays 4.
            val dimension = initialValue.size % 2 + initialValue.size
            this.frameArray = FloatArray(dimension)
            this.velocityArray = FloatArray(dimension)
            // outer FloatArray is samples, inner is coordinates in each vector
            val sampleValues: Array<FloatArray> = Array(this._timeline.size) { sample ->
                val time: Int = this._timeline[sample]
                val keyframe: Keyframe? = this._keyframes[time]
                // A timeline point at 0 or at the full duration without its own keyframe takes the
                // start or target value; any other time must have a keyframe, or !! throws.
                if (time == 0 && keyframe == null) {
                    FloatArray(dimension) { coord -> initialValue[coord] }
                } else if (time == getDurationMillis() && keyframe == null) {
                    FloatArray(dimension) { coord -> targetValue[coord] }
                } else {
                    val value: AnimationVector = keyframe!!.value
                    FloatArray(dimension) { coord -> value[coord] }
                }
            }

            this.spline = Spline(this.colorArray, this.fractionArray, sampleValues)
        }
    }
}
