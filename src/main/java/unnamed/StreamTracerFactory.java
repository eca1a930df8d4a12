/*
 * Gives gRPC client calls their stream tracer by always returning the one StreamTracerOwner passed
 * to the constructor.
 */
package unnamed;

import io.grpc.ClientStreamTracer;
import io.grpc.Metadata;

public final class StreamTracerFactory extends ClientStreamTracer.Factory {
    public final StreamTracerOwner tracer;
    public StreamTracerFactory(StreamTracerOwner tracer) {
        this.tracer = tracer;
    }
    // Every new stream shares the same tracer instance.
    @Override
    public final ClientStreamTracer newClientStreamTracer(ClientStreamTracer.StreamInfo info, Metadata headers) {
        // The stream info and headers are ignored, so the tracer cannot tell streams apart by
        // them.
        return tracer;
    }
}
