/*
 * Stand-in for gRPC (io.grpc:grpc-core): a readable buffer; only the members that the glue uses.
 */
package io.grpc.internal;

import java.io.Closeable;

public interface ReadableBuffer extends Closeable {

    @Override
    void close();
}
