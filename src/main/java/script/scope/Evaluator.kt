/*
 * A single-method evaluator contract, where ConstantEvaluator ignores every input and returns
 * NoValue.
 */
package script.scope

import player.State
import player.Property

fun interface Evaluator {
    fun evaluate(property: Property, context: Scope, state: State): Any?

    object ConstantEvaluator : Evaluator {
        override fun evaluate(property: Property, context: Scope, state: State): NoValue {
            return NoValue
        }
    }
}
