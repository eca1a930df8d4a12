/*
 * Stand-in for gRPC (io.grpc:grpc-api): call headers and trailers; only the members that the glue
 * uses.
 */
package io.grpc;

public final class Metadata {

    public interface BinaryMarshaller<T> {
        byte[] toBytes(T value);

        T parseBytes(byte[] serialized);
    }
}
