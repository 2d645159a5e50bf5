// Stand-in for the animation player's `time` evaluator (the player is not served by any registry).
package Y2

import M2.State
import N2.Property
import script.scope.Evaluator
import script.scope.Scope

/** Evaluates to the frame's time. */
object LiteralEvaluator : Evaluator {
    override fun evaluate(property: Property, context: Scope, state: State): Any? = state.time
}
