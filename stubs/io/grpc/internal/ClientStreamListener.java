/*
 * Stand-in for gRPC (io.grpc:grpc-core): a listener of a client stream (a type only).
 */
package io.grpc.internal;

public interface ClientStreamListener {
}
