/*
 * Carries an SLF4J MDC map in a coroutine context so that map is installed on whichever thread
 * runs the coroutine. By default it captures the constructing thread's MDC, and a null map clears
 * the MDC.
 */
package app.state

import kotlinx.coroutines.ThreadContextElement
import org.slf4j.MDC
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MapState(
    val values: Map<String, Any?>? = MDC.getCopyOfContextMap()
) : AbstractCoroutineContextElement(Companion), ThreadContextElement<Map<String, Any?>?> {
    override fun restoreThreadContext(context: CoroutineContext, oldState: Map<String, Any?>?) {
        restoreMap(context, oldState)
    }

    fun restoreMap(context: CoroutineContext, restoredValues: Map<String, Any?>?) {
        storeMap(restoredValues)
    }

    fun storeMap(values: Map<String, Any?>?) {
        if (values == null) {
            MDC.clear()
        } else {
            @Suppress("UNCHECKED_CAST")
            MDC.setContextMap(values as Map<String, String>)
        }
    }

    override fun updateThreadContext(context: CoroutineContext): Map<String, Any?>? {
        // This copy is returned as the oldState that restoreThreadContext later puts back.
        val result = MDC.getCopyOfContextMap()
        storeMap(values)
        return result
    }

    companion object Companion : CoroutineContext.Key<MapState>
}
