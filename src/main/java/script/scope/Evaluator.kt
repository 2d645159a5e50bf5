package script.scope

import M2.State
import N2.Property

fun interface Evaluator {
    fun evaluate(property: Property, context: Scope, state: State): Any?

    object ConstantEvaluator : Evaluator {
        // Ignores all inputs and always returns NoValue.
        override fun evaluate(property: Property, context: Scope, state: State): NoValue {
            return NoValue
        }
    }
}
