// Stand-in for the animation player's named argument (the player is not served by any registry).
package player

import script.scope.Evaluator
import script.scope.Scope

/** An argument given by name: `name = assigns`. */
class NamedEvaluator(val name: String, val assigns: Evaluator) : Evaluator {
    fun unwrap(): Evaluator = assigns

    override fun evaluate(property: Property, context: Scope, state: State): Any? =
        assigns.evaluate(property, context, state)
}
