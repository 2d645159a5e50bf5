// Stand-in for the animation player's script error reporting (the player is not served by any
// registry).
package player

object ErrorReporter {
    /** An assignment to a name that was never declared. */
    fun uncaughtVariableIdentifier(name: String): Nothing =
        throw IllegalStateException("ReferenceError: '$name' is not defined")
}
