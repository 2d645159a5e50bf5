/*
 * A shared singleton pool whose acquire requests 8196-byte arrays from the base pool.
 */
package app.buffer;

public final class DefaultBytePool extends BytePoolBase {
    public static final DefaultBytePool INSTANCE = new DefaultBytePool();

    public final byte[] acquire() {
        return super.allocate(8196);
    }
}
