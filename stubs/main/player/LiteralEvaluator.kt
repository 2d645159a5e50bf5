// Stand-in for the animation player's `time` evaluator (the player is not served by any registry).
package player

import script.scope.Evaluator
import script.scope.Scope

/** Evaluates to the frame's time. */
object LiteralEvaluator : Evaluator {
    override fun evaluate(property: Property, context: Scope, state: State): Any? = state.time
}
