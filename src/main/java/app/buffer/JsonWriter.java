/*
 * Declares a sink for chars, quoted strings, raw text and long values.
 */
package app.buffer;

public interface JsonWriter {
    void writeChar(char c);

    void writeString(String str);

    void writeRaw(String str);

    void writeLong(long l);
}
