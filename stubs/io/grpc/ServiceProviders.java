/*
 * Stand-in for gRPC (io.grpc:grpc-api): the provider ordering helper (public here); only the
 * members that the glue uses.
 */
package io.grpc;

public final class ServiceProviders {

    public interface PriorityAccessor<T> {
        int getPriority(T provider);
    }
}
