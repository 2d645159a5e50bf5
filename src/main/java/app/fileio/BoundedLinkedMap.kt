/*
 * Keeps a size-capped map in least-recently-used order. A hit removes and re-inserts the entry,
 * which moves it to the end of the LinkedHashMap. Storing a new key first drops entries from the
 * front. Every write goes through putEvicting. The suspending lookup adds a per-key lock from
 * KeyedMutex.
 */
package app.fileio

class BoundedLinkedMap<K : Any, V : Any>(
    private val delegate: LinkedHashMap<K, V> = LinkedHashMap(),
    private val maxSize: Int
) : MutableMap<K, V> by delegate {
    private val locks = KeyedMutex<K>()

    private fun removeEntry(key: K): V? = delegate.remove(key)
    private fun clearEntries() = delegate.clear()
    private fun putEntries(map: Map<out K, V>) {
        map.forEach { (k, v) -> put(k, v) }
    }

    /**
     * A hit is re-inserted, so reading also refreshes recency; a miss returns null and changes
     * nothing.
     */
    override fun get(key: K): V? = key.touch()
    /**
     * A null key bypasses the map: put() runs and its result is returned without being stored.
     */
    fun getOrPut(key: K?, put: () -> V): V =
        if (key == null) put() else key.touch() ?: run { val new = put(); delegate.putEvicting(key, new); new }
    override fun clear() = clearEntries()
    override fun containsKey(key: K): Boolean = delegate.containsKey(key)
    override fun containsValue(value: V): Boolean = delegate.containsValue(value)
    override fun remove(key: K): V? = removeEntry(key)
    override fun put(key: K, value: V): V? = delegate.putEvicting(key, value)
    override fun putAll(from: Map<out K, V>) = putEntries(from)
    override val size: Int get() = count()

    /**
     * Calls for the same key run one at a time, so a waiting caller normally finds the value the
     * first one stored instead of computing it again.
     */
    suspend fun getOrPutSuspending(key: K, defaultValue: suspend () -> V): V {
        return locks.withLock(key) {
            key.touch() ?: defaultValue().also { put(key, it) }
        }
    }

    // Re-inserts an existing entry so it becomes the most recently used one.
    private fun K.touch(): V? = removeEntry(this)?.also { delegate.putEvicting(this, it) }

    private fun count() = delegate.size

    // Drops the oldest entries while a new key would put the map over its limit, then stores the value.
    private fun MutableMap<K, V>.putEvicting(key: K, value: V): V? {
        // With a limit below 1 nothing is stored and the given value itself is returned.
        if (maxSize < 1) return value
        // With maxSize 2 and keys [a, b], putting c removes a, giving [b, c]; putting b again
        // removes nothing and leaves b in place.
        while(maxSize <= count() && !delegate.containsKey(key)) remove(delegate.keys.first())
        return delegate.put(key, value)
    }
}
