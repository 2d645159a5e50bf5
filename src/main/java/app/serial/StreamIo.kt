/*
 * Adapts okio streams to the buffer-based JSON codec. Decoding wraps the Source in a SourceInput,
 * and encoding wraps the Sink in a SinkOutput that is released once writing ends.
 */
package app.serial

import app.buffer.decodeFromBuffer
import app.buffer.encodeToBuffer
import app.serial.io.SinkOutput
import app.serial.io.SourceInput
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import okio.Sink
import okio.Source

public fun <T> Json.decodeFromSource(deserializer: DeserializationStrategy<T>, source: Source): T {
  return decodeFromBuffer(deserializer, SourceInput(source))
}

public fun <T> Json.encodeToSink(serializer: SerializationStrategy<T>, value: T, sink: Sink) {
  val output = SinkOutput(sink)
  try {
    encodeToBuffer(output, serializer, value)
  } finally {
    // This sits in finally, so the SinkOutput is released even when encoding throws.
    output.release()
  }
}
