/*
 * Stand-in for gRPC (io.grpc:grpc-api): a channel state with its status; only the members that the
 * glue uses.
 */
package io.grpc;

public final class ConnectivityStateInfo {
    private final ConnectivityState state;
    private final Status status;

    private ConnectivityStateInfo(ConnectivityState state, Status status) {
        this.state = state;
        this.status = status;
    }

    public static ConnectivityStateInfo forNonError(ConnectivityState state) {
        return new ConnectivityStateInfo(state, new Status());
    }

    public ConnectivityState getState() {
        return state;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
