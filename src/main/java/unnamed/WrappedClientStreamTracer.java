/*
 * The tracer that a DelegatingStreamTracerFactory returns around its delegate's tracer.
 */
package unnamed;

import io.grpc.ClientStreamTracer;

public final class WrappedClientStreamTracer extends ClientStreamTracer {
    public final DelegatingStreamTracerFactory factory;
    public final ClientStreamTracer delegate;

    public WrappedClientStreamTracer(DelegatingStreamTracerFactory factory, ClientStreamTracer delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }
}
