/*
 * The top scope, which owns the random source and extra values; reset empties both tables.
 */
package script.scope

internal class RootScope(override val random: RandomSource = RandomSource()) : ScopeBase() {
    val benchmarkRuntime: Any?
        get() = lookup("\$bm_rt")

    val extraValues = mutableMapOf<String, Any?>()

    fun reset() {
        variables.clear()
        extraValues.clear()
    }
}
