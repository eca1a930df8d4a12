/*
 * Stand-in for gRPC (io.grpc:grpc-core): a writable buffer (a type only).
 */
package io.grpc.internal;

public interface WritableBuffer {
}
