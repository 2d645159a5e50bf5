/*
 * Describes a named value source with dimensions, a count and maps, where getValues returns
 * EmptyFloats unless overridden.
 */
package script.scope

import player.State
import player.EmptyFloats

interface ValueSource {
    val name: String
    fun getValues(state: State): FloatArray {
        return EmptyFloats
    }
    val width: Float
    val height: Float
    val spacing: Float
    val count: Int

    val properties: Map<String, Any?>

    val attributes: Map<String, Any?>
}
