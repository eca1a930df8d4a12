/*
 * Stand-in for gRPC (io.grpc:grpc-core): an executor that runs tasks one at a time (a type only).
 */
package io.grpc.internal;

public final class SerializingExecutor {
}
