/*
 * A nested scope that keeps its own declarations, takes its random source from the parent, and
 * hands the parent any name it does not hold itself.
 */
package script.scope

internal class ChildScope(val parent: Scope) : ScopeBase() {
    override val random: RandomSource
        get() = parent.random

    // var declarations and assignments to names not declared here go to the parent scope
    override fun declare(name: String, value: Any, kind: DeclKind?) {
        if(kind == DeclKind.Var) {
            parent.declare(name, value, kind)
        } else if (kind == null && !variables.contains(name)) {
            parent.declare(name, value, kind)
        } else {
            super.declare(name, value, kind)
        }
    }

    /**
     * Only names declared here shadow the parent; all others resolve upward.
     */
    override fun lookup(name: String): Any? = if(variables.contains(name)) {
        super<ScopeBase>.lookup(name)
    } else {
        parent.lookup(name)
    }

    fun clearLocals() = variables.clear()
}
