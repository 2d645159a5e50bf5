/*
 * A small insertion-ordered set of longs on a growable array: add appends only new values, and
 * removals shift later elements left to keep them packed.
 */
package util.longset

import androidx.compose.ui.input.pointer.PointerId

class LongSet {
    /**
     * Only the first size slots are live, and clear just resets this, leaving stale values for
     * later writes to overwrite.
     */
    var size: Int = 0
    var elements = LongArray(2)

    fun add(v: Long): Boolean {
        if (!contains(v)) {
            put(size, v)
            return true
        }

        return false
    }

    fun clear() {
        size = 0
    }

    /**
     * A linear scan, so add and contains each cost O(size).
     */
    fun contains(v: Long): Boolean {
        for (i in 0 until size) {
            if (elements[i] == v) return true
        }

        return false
    }

    operator fun get(idx: Int): Long {
        // Wrapping in PointerId and taking value gives back the stored long.
        return PointerId(elements[idx]).value
    }

    fun count(): Int {
        return size
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    fun remove(k: Long): Boolean {
        for (i in 0..<size) {
            if (k == elements[i]) {
                for (x in i..<size - 1) {
                    elements[x] = elements[x + 1]
                }

                size--
                return true
            }
        }

        return false
    }

    fun removeAt(idx: Int): Boolean {
        if(idx < size) {
            for (i in idx..<size - 1) {
                elements[i] = elements[i + 1]
            }

            size--
            return true
        }

        return false
    }

    fun grow(minCapacity: Int): LongArray {
        // Doubles capacity, or jumps to minCapacity if that is larger: with 2 slots, writing index
        // 2 grows the array to 4.
        return elements.copyOf((elements.size * 2).coerceAtLeast(minCapacity)).also { elements = it }
    }

    fun put(index: Int, value: Long) {
        (if (index >= elements.size) grow(index + 1) else elements)[index] = value
        if (index >= size) size = index + 1
    }
}
