/*
 * Gives each key its own coroutine mutex, created on demand and dropped once no caller holds or
 * waits for it; one outer mutex guards the shared map.
 */
package app.fileio

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class KeyedMutex<K> {
    private val mutex = Mutex()
    private val counters = mutableMapOf<K, LockEntry>()

    suspend fun <T> withLock(key: K, action: suspend () -> T): T {
        val entry = mutex.withLock {
            // The count rises before waiting on the key's lock, so the entry stays in the map
            // while other callers queue on it.
            counters.getOrPut(key) { LockEntry() }.apply { refCount++ }
        }
        return try {
            entry.mutex.withLock {
                action()
            }
        } finally {
            // Runs in finally, so a failing or cancelled action still gives back its count.
            mutex.withLock {
                entry.refCount--
                if (entry.refCount <= 0) {
                    counters.remove(key)
                }
            }
        }
    }
}
