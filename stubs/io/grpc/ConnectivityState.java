/*
 * Stand-in for gRPC (io.grpc:grpc-api): the states of a channel, in gRPC's order; only the members
 * that the glue uses.
 */
package io.grpc;

public enum ConnectivityState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
