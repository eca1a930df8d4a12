/*
 * Stand-in for gRPC (io.grpc:grpc-core): a buffer allocator; only the members that the glue uses.
 */
package io.grpc.internal;

public interface WritableBufferAllocator {
    WritableBuffer allocate(int capacityHint);
}
