package app.buffer;

public abstract class BufferPoolDefaults {

    // Reads the pool size from the system property, falling back to 2097152 when it is missing or invalid.
    private static final int readPoolSize() {
        Integer size;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            size = property != null ? kotlin.text.StringsKt.toIntOrNull(property) : null;
        } catch (Throwable error) {
            // A failed read, whether from a bad property or a thrown error, becomes null here.
            size = null;
        }
        // Missing, unparsable or failing reads fall back to 2097152 bytes.
        return size != null ? size.intValue() : 2097152;
    }

    /**
     * Read once at class load; later changes to the system property are ignored.
     */
    public static final int poolSize = readPoolSize();

    public static final int getPoolSize() {
        return poolSize;
    }
}
