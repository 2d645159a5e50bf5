package app.buffer;

public abstract class BufferPoolDefaults {

    // Reads the pool size from the system property, falling back to 2097152 when it is missing or invalid.
    private static final int readPoolSize() {
        Object result;
        try {
            Object companion = q3.s_2.n;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = q3.s_2.b(property != null ? P3.C_2.r(property) : null);
        } catch (Throwable error) {
            Object companion = q3.s_2.n;
            result = q3.s_2.b(q3.t_2.a(error));
        }
        // A failed result, whether from a bad property or a thrown error, becomes null here.
        Integer size = (Integer) (!q3.s_2.g(result) ? result : null);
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
