/*
 * Stand-in for gRPC (io.grpc:grpc-api): a message compressor (a type only).
 */
package io.grpc;

public interface Compressor {
}
