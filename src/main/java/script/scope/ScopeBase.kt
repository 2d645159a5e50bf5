/*
 * Stores each variable as a name mapped to a kind and value pair, enforces declaration rules, and
 * reuses one lazily created child scope for runWithVariables.
 */
package script.scope

import player.ErrorReporter

internal abstract class ScopeBase : Scope {
    val variables = mutableMapOf<String, Pair<DeclKind, Any>>()

    private val lazyChild = lazy { ChildScope(this) }

    val childScope get() = lazyChild.value

    override fun runWithVariables(
        extraVariables: Map<String, Pair<DeclKind, Any>>,
        block: (Scope) -> Any?
    ) = childScope.run {
        // The same child is reused on every call, so locals from the previous run are cleared
        // first.
        clearLocals()

        for ((k, v) in extraVariables) {
            declare(k, v.second, v.first)
        }

        block(this)
    }

    /**
     * Example: declare("x", 1, Let) then declare("x", 2, null) keeps Let and stores 2, a second
     * Let declaration throws, and assigning to a Const name throws.
     */
    override open fun declare(name: String, value: Any, kind: DeclKind?) {
        if(kind == null && !variables.contains(name)) {
            ErrorReporter.uncaughtVariableIdentifier(name)
        }

        if(kind != null && variables.contains(name)) {
            error("Identifier '$name' is already declared")
        }

        val entry = (if (kind != null) {
            kind
        } else if (variables[name]?.first == DeclKind.Const) {
            error("TypeError: Assignment to constant variable ('$name')")
        } else {
            variables[name]?.first!!
        }) to value

        variables[name] = entry
    }

    override fun lookup(name: String): Any? =
        variables[name]?.second
}
