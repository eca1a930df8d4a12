/*
 * Stand-in for gRPC (io.grpc:grpc-api): the decompressors of a call (a type only).
 */
package io.grpc;

public final class DecompressorRegistry {
}
