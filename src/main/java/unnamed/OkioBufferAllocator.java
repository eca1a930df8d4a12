/*
 * Supplies gRPC with write buffers, each backed by a fresh okio Buffer.
 */
package unnamed;

import io.grpc.internal.WritableBuffer;
import io.grpc.internal.WritableBufferAllocator;

import okio.Buffer;

public final class OkioBufferAllocator implements WritableBufferAllocator {
    @Override // io.grpc.internal.WritableBufferAllocator
    public final WritableBuffer allocate(int capacityHint) {
        // Clamps the hint to 4096 through 1048576, so 100 yields 4096 and 2000000 yields 1048576.
        return new WritableBufferImpl(new Buffer(), Math.min(1048576, Math.max(4096, capacityHint)));
    }
}
