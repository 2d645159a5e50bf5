// Stand-in for the animation player's animated transform (the player is not served by any
// registry): only the members that this project's copies call.
package player

/** A layer or group transform: its 4x4 matrix values and its opacity (0..1) at a frame. */
class Transform(
    private val matrixAt: (State) -> FloatArray,
    private val opacityAt: (State) -> Float = { 1f },
) {
    fun matrix(state: State): FloatArray = matrixAt(state)

    fun opacity(state: State): Float = opacityAt(state)
}
