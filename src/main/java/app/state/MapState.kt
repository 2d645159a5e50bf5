package app.state

import kotlinx.coroutines.ThreadContextElement
import org.slf4j.MDC as f_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext as i_2

class MapState(
    val values: Map<String, Any?>? = f_2.getCopyOfContextMap()
) : AbstractCoroutineContextElement(Companion), ThreadContextElement<Map<String, Any?>?> {
    override fun restoreThreadContext(context: i_2, oldState: Map<String, Any?>?) {
        restoreMap(context, oldState)
    }

    fun restoreMap(context: i_2, restoredValues: Map<String, Any?>?) {
        storeMap(restoredValues)
    }

    fun storeMap(values: Map<String, Any?>?) {
        // A null map and a non-null map take separate branches.
        if (values == null) {
            f_2.clear()
        } else {
            @Suppress("UNCHECKED_CAST")
            f_2.setContextMap(values as Map<String, String>)
        }
    }

    override fun updateThreadContext(context: i_2): Map<String, Any?>? {
        val result = f_2.getCopyOfContextMap()
        storeMap(values)
        return result
    }

    companion object Companion : i_2.Key<MapState>
}
