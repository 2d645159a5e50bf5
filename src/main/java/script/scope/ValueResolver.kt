/*
 * Resolves every property to its own fallback value and evaluates nothing.
 */
package script.scope

import player.State
import player.Property

internal object ValueResolver : Resolver {
    override fun resolve(property: Property, state: State): Any? {
        return property.fallback(state)
    }
}
