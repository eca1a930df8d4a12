/*
 * Stand-in for gRPC (io.grpc:grpc-api): a tracer of one client stream; only the members that the
 * glue uses.
 */
package io.grpc;

public abstract class ClientStreamTracer {

    public abstract static class Factory {
        public abstract ClientStreamTracer newClientStreamTracer(StreamInfo info, Metadata headers);
    }

    public static final class StreamInfo {
    }
}
