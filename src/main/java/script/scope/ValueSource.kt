package script.scope

import M2.State
import j3.EmptyFloats

interface ValueSource {
    val name: String
    /**
     * Default ignores state and returns EmptyFloats.
     */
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
