// Stand-in for the animation player's animated property (the player is not served by any
// registry): only the members that this project's copies call.
package player

/** An animated value: [valueAt] gives its own value at a frame. */
open class Property(private val valueAt: (State) -> Any?) {
    /** The property's own value at the state's time, used when no expression decides it. */
    fun fallback(state: State): Any? = valueAt(state)
}
