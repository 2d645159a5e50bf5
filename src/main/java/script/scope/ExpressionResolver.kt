/*
 * Evaluates an expression that is parsed once, against a private root scope, on each resolve.
 */
package script.scope

import player.State
import player.Property

internal class ExpressionResolver(expr: String, val cacheEnabled: Boolean) : Resolver {
    val scope = RootScope()

    /**
     * A parse error leaves this null, so every resolve falls back.
     */
    val compiled: Evaluator? = try {
        ExpressionParser(expr, scope).parse()
    } catch (e: Throwable) {
        null
    }

    // Falls back to the property's own value when the expression fails or yields nothing
    override fun resolve(property: Property, state: State): Any? {
        val value = state.takeIf { it.isEnabled }?.let {
            compiled?.run {
                try {
                    evaluate(property, scope, it)
                    // The value comes from $bm_rt, not from the return value of evaluate.
                    scope.benchmarkRuntime?.unwrap()
                } catch (_: Throwable) {
                    null
                }.also {
                    // Clearing is needed because declaring an existing name again with a kind
                    // throws in ScopeBase.declare.
                    scope.reset()
                }
            }
        }

        return value ?: property.fallback(state)
    }
}
