/*
 * The listener that a ListeningNameResolver hands to the resolver it wraps, in place of the
 * caller's.
 */
package unnamed;

import io.grpc.NameResolver;

public final class RetryingListener extends NameResolver.Listener2 {
    public final ListeningNameResolver resolver;
    public final NameResolver.Listener2 delegate;

    public RetryingListener(ListeningNameResolver resolver, NameResolver.Listener2 delegate) {
        this.resolver = resolver;
        this.delegate = delegate;
    }
}
