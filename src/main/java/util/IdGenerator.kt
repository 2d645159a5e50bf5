package util

import java.util.concurrent.atomic.AtomicLong

/** Hands out unique, increasing ids for messages and LoRA entries. */
object IdGenerator {
    private val last = AtomicLong(System.currentTimeMillis())

    /**
     * incrementAndGet is atomic, so concurrent callers never get the same id.
     */
    fun nextId(): Long = last.incrementAndGet()
}
