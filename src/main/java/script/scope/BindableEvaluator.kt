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

    fun chainEvaluator(timeEvaluator: Evaluator?, block: (Any?, Property, Scope, State) -> Any?): Evaluator =
        Evaluator { value, variables, state ->
            val result = evaluate(value, variables, state)
            when {
                // A null or literal timeEvaluator keeps the state; otherwise its numeric result is the
                // time that the state given to block is moved to.
                timeEvaluator == null || timeEvaluator is LiteralEvaluator -> {
                    block(result, value, variables, state)
                }
                else -> {
                    val time = timeEvaluator.evaluate(value, variables, state) as Number
                    state.withScale(time.toFloat()) { shifted -> block(result, value, variables, shifted) }
                }
            }
        }
}
