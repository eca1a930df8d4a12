/*
 * Wraps a gRPC ReadableBuffer and forwards every read to it, but close() does nothing, so closing
 * this wrapper leaves the wrapped buffer open.
 */
package unnamed;

import io.grpc.internal.ForwardingReadableBuffer;
import io.grpc.internal.ReadableBuffer;

public final class NoCloseReadableBuffer extends ForwardingReadableBuffer {
    @Override
    public final void close() {
    }

    public NoCloseReadableBuffer(ReadableBuffer readableBuffer) {
        super(readableBuffer);
    }
}
