/*
 * Stand-in for gRPC (io.grpc:grpc-core): a buffer that forwards to another; only the members that
 * the glue uses.
 */
package io.grpc.internal;

public abstract class ForwardingReadableBuffer implements ReadableBuffer {
    private final ReadableBuffer buf;

    protected ForwardingReadableBuffer(ReadableBuffer buf) {
        this.buf = buf;
    }

    @Override
    public void close() {
        buf.close();
    }
}
