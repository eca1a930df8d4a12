/*
 * The tracer that a DelegatingStreamTracerFactory without a delegate returns.
 */
package unnamed;

import io.grpc.ClientStreamTracer;

public final class BasicClientStreamTracer extends ClientStreamTracer {
    public final DelegatingStreamTracerFactory factory;

    public BasicClientStreamTracer(DelegatingStreamTracerFactory factory) {
        this.factory = factory;
    }
}
