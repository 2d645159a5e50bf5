package app.serial.io

import app.buffer.DefaultBytePool
import app.buffer.JsonWriter
import okio.Sink
import okio.buffer

/** Writes JSON text as UTF-8 through a pooled byte buffer into an okio Sink. */
class SinkOutput(sink: Sink) : JsonWriter {
    private val output = sink.buffer()
    private val bytes = DefaultBytePool.INSTANCE.acquire()
    private var size = 0

    /**
     * A single char is written as raw text, without quotes or escaping.
     */
    override fun writeChar(c: Char) = writeRaw(c.toString())

    override fun writeLong(l: Long) = writeRaw(l.toString())

    /** Writes str as a quoted JSON string, escaping quotes, backslashes and control chars. */
    override fun writeString(str: String) {
        val quoted = StringBuilder(str.length + 2).append('"')
        for (ch in str) {
            when {
                ch == '"' || ch == '\\' -> quoted.append('\\').append(ch)
                ch == '\n' -> quoted.append("\\n")
                ch == '\r' -> quoted.append("\\r")
                ch == '\t' -> quoted.append("\\t")
                ch < ' ' -> quoted.append("\\u").append(ch.code.toString(16).padStart(4, '0'))
                else -> quoted.append(ch)
            }
        }
        writeRaw(quoted.append('"').toString())
    }

    override fun writeRaw(str: String) {
        val encoded = str.encodeToByteArray()
        // Flushes first when the new bytes would not fit behind what is buffered, so output keeps
        // its order.
        if (size + encoded.size > bytes.size) flushBytes()
        // Text longer than the whole buffer goes straight to the sink, after the flush above.
        if (encoded.size > bytes.size) {
            output.write(encoded)
        } else {
            encoded.copyInto(bytes, size)
            size += encoded.size
        }
    }

    /** Writes what is left in the buffer and flushes the sink; the sink is not closed here. */
    fun release() {
        flushBytes()
        output.flush()
    }

    private fun flushBytes() {
        output.write(bytes, 0, size)
        size = 0
    }
}
