/*
 * A name resolver that forwards every call to the resolver it wraps.
 */
package unnamed;

import io.grpc.NameResolver;

public abstract class DelegatingNameResolver extends NameResolver {
    public final NameResolver delegate;

    public DelegatingNameResolver(NameResolver delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getServiceAuthority() {
        return delegate.getServiceAuthority();
    }

    @Override
    public void start(Listener2 listener) {
        delegate.start(listener);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
