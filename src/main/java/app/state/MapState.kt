package app.state

import B5.f_2
import T3.U0_2
import u3.i_2

class MapState(
    val values: Map<String, Any?>? = f_2.c()
) : u3.a_2(Companion), U0_2 {
    override fun T(context: i_2, oldState: Any?) {
        // Only the Map type is checked at runtime, so a non-Map oldState throws
        // ClassCastException.
        restoreMap(context, oldState as Map<String, Any?>?)
    }

    fun restoreMap(context: i_2, restoredValues: Map<String, Any?>?) {
        storeMap(restoredValues)
    }

    fun storeMap(values: Map<String, Any?>?) {
        // A null map and a non-null map take separate branches.
        if (values == null) {
            f_2.a()
        } else {
            f_2.f(values)
        }
    }

    override fun m0(context: i_2): Map<String, Any?>? {
        val result = f_2.c()
        storeMap(values)
        return result
    }

    companion object Companion : i_2.c_2
}
