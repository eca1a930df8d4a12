/*
 * Stand-in for gRPC (io.grpc:grpc-stub): a receiver of stream values (a type only).
 */
package io.grpc.stub;

public interface StreamObserver<V> {
}
