/*
 * Hands out byte arrays, reusing the newest array from a shared deque under the object's lock.
 */
package app.buffer;

public abstract class BytePoolBase {
    public final kotlin.collections.ArrayDeque<byte[]> pool = new kotlin.collections.ArrayDeque<>();
    public int pooledBytes;

    public final byte[] allocate(int bufferSize) {
        byte[] buffer;
        synchronized (this) {
            buffer = this.pool.removeLastOrNull();
            if (buffer != null) {
                // A reused buffer must be taken out of the pooledBytes count.
                this.pooledBytes -= buffer.length / 2;
            }
        }
        // A reused array keeps its own length, which may differ from bufferSize.
        return buffer == null ? new byte[bufferSize] : buffer;
    }
}
