package app.serial.io

import app.buffer.CharReader
import okio.Source
import okio.buffer

/** Decodes UTF-8 from an okio Source, a code point at a time; the source is not closed here. */
class SourceInput(source: Source) : CharReader {
    private val input = source.buffer()
    private var pendingLowSurrogate: Char? = null

    /** Fills c from start up to end; returns the count read, or -1 at the end of the source. */
    override fun read(c: CharArray, start: Int, end: Int): Int {
        var index = start
        while (index < end) {
            // A low surrogate left over from the last call is emitted before anything new is read.
            val low = pendingLowSurrogate
            if (low != null) {
                c[index++] = low
                pendingLowSurrogate = null
                continue
            }
            if (input.exhausted()) break
            // Reads a whole code point, so a multi-byte sequence is never split between calls.
            val codePoint = input.readUtf8CodePoint()
            val chars = Character.toChars(codePoint)
            c[index++] = chars[0]
            // A code point above U+FFFF gives two chars; when only one slot is left the second
            // waits for the next call.
            if (chars.size > 1) pendingLowSurrogate = chars[1]
        }
        // -1 only when nothing was read into a non-empty range; a zero-length range gives 0.
        return if (index == start && start < end) -1 else index - start
    }
}
