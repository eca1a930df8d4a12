/*
 * Creates one client tracer for each gRPC stream. An optional delegate factory is asked first, and
 * its tracer is wrapped together with this factory. Without a delegate, a tracer holding only this
 * factory is returned. The handle is only stored here, in a public field that tracers given this
 * factory can read.
 */
package unnamed;

import io.grpc.ClientStreamTracer;
import io.grpc.Metadata;

public final class DelegatingStreamTracerFactory extends ClientStreamTracer.Factory {
    public final io.grpc.util.ub3a0ub57bub55dub3b9ub53dub450ub53dub460ub545ub56bub575ub488ub4beub54dub4a4ub418ub4b5ub460ub56fub42bub461ub541ub3c4ub3b9ub3a0ub566ub3bdub4fdub49bub544ub564ub503ub3f6ub569ub51dub50eub4f8ub505ub3acub451ub540ub55dub53bub450ub498ub49bub3f5ub libraryHandle;
    /**
     * May be null, so it is checked on every call rather than at construction.
     */
    public final ClientStreamTracer.Factory delegate;

    public DelegatingStreamTracerFactory(io.grpc.util.ub3a0ub57bub55dub3b9ub53dub450ub53dub460ub545ub56bub575ub488ub4beub54dub4a4ub418ub4b5ub460ub56fub42bub461ub541ub3c4ub3b9ub3a0ub566ub3bdub4fdub49bub544ub564ub503ub3f6ub569ub51dub50eub4f8ub505ub3acub451ub540ub55dub53bub450ub498ub49bub3f5ub handle,
            ClientStreamTracer.Factory factory) {
        libraryHandle = handle;
        delegate = factory;
    }

    @Override
    public final ClientStreamTracer newClientStreamTracer(ClientStreamTracer.StreamInfo info, Metadata metadata) {
        ClientStreamTracer.Factory factory = delegate;
        if (factory != null) {
            // The delegate's tracer is wrapped rather than returned as is, so each stream's tracer
            // also keeps a reference to this factory.
            ClientStreamTracer tracer = factory.newClientStreamTracer(info, metadata);
            return new WrappedClientStreamTracer(this, tracer);
        }
        // Without a delegate factory, a tracer that wraps nothing is used
        return new BasicClientStreamTracer(this);
    }
}
