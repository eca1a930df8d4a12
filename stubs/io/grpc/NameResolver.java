/*
 * Stand-in for gRPC (io.grpc:grpc-api): a name resolver; only the members that the glue uses.
 */
package io.grpc;

public abstract class NameResolver {

    public abstract String getServiceAuthority();

    public abstract void start(Listener2 listener);

    public abstract void shutdown();

    public abstract static class Listener2 {
    }
}
