package script.scope

import player.State
import player.Property
import player.LiteralEvaluator

interface BindableEvaluator : Evaluator {
    fun bind(name: String, args: List<Any?>): Evaluator

    /**
     * Runs this evaluator, then passes its result with the same arguments to block.
     */
    fun wrapBlock(block: (Any?, Property, Scope, State) -> Any?): Evaluator =
        Evaluator { value, variables, state ->
            block(evaluate(value, variables, state), value, variables, state)
        }

    fun chainEvaluator(f: Evaluator?, block: (Any?, Property, Scope, State) -> Any?): Evaluator =
        Evaluator { value, variables, state ->
            val o = evaluate(value, variables, state)
            when {
                // A null or literal f skips scaling; otherwise f's numeric result scales the state
                // given to block.
                f == null || f is LiteralEvaluator -> {
                    block(o, value, variables, state)
                }
                else -> {
                    val v = f.evaluate(value, variables, state) as Number
                    state.withScale(v.toFloat()) { r -> block(o, value, variables, r) }
                }
            }
        }
}
