/*
 * A writable buffer over an Okio buffer, with the capacity it was allocated with (see
 * OkioBufferAllocator).
 */
package unnamed;

import io.grpc.internal.WritableBuffer;
import okio.Buffer;

public final class WritableBufferImpl implements WritableBuffer {
    public final Buffer buffer;
    public final int capacity;

    public WritableBufferImpl(Buffer buffer, int capacity) {
        this.buffer = buffer;
        this.capacity = capacity;
    }
}
