// Stand-in for the animation player's frame state (the player is not served by any registry):
// only the members that this project's copies call.
package player

/** The state of one frame: its time, whether expressions run, and how group opacity applies. */
class State(
    val time: Float = 0f,
    val isEnabled: Boolean = true,
    val applyOpacityToLayers: Boolean = false,
) {
    /** Runs block with this state moved to time [time]. */
    fun <R> withScale(time: Float, block: (State) -> R): R =
        block(State(time, isEnabled, applyOpacityToLayers))
}
