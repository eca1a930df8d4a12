/*
 * Stand-in for gRPC (io.grpc:grpc-api): the outcome of a call; only the members that the glue
 * uses.
 */
package io.grpc;

public final class Status {
}
