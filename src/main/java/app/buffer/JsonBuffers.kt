package app.buffer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** Reads every char the reader gives, then decodes the value from that text. */
fun <T> Json.decodeFromBuffer(deserializer: DeserializationStrategy<T>, reader: CharReader): T {
    // The whole text is held in memory before decoding starts.
    val text = StringBuilder()
    val chunk = CharArray(1024)
    while (true) {
        val count = reader.read(chunk, 0, chunk.size)
        // Both -1 (end of source) and 0 end the loop.
        if (count <= 0) break
        text.appendRange(chunk, 0, count)
    }
    // Decoding uses this Json's settings, such as ignoreUnknownKeys.
    return decodeFromString(deserializer, text.toString())
}

/** Encodes the value with this Json's settings and hands the text to the writer. */
fun <T> Json.encodeToBuffer(writer: JsonWriter, serializer: SerializationStrategy<T>, value: T) {
    writer.writeRaw(encodeToString(serializer, value))
}
