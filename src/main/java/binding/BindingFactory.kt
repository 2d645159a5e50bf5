package binding

import script.scope.ExpressionResolver
import script.scope.Resolver
import script.scope.ValueResolver

internal object BindingFactory {
    /**
     * The resolver bound to property [id], kept in [bindings]: an expression resolver for a
     * non-blank [expression], else the plain [resolver].
     */
    @JvmStatic
    fun create(bindings: MutableMap<Any?, Any?>, resolver: ValueResolver, id: Int, expression: String?, extra: Any?): Resolver {
        // extra counts only when it is Boolean true; null or any other value gives false.
        val bound = if (expression.isNullOrBlank()) resolver else ExpressionResolver(expression, extra == true)
        // Stored under id, replacing any earlier binding for that property.
        bindings[id] = bound
        return bound
    }
}
