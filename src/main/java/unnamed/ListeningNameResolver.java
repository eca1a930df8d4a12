/*
 * Decorates another NameResolver, taking a policy object and a SynchronizationContext that it
 * stores but does not use itself. Starting hands the delegate a RetryingListener built from this
 * resolver and the caller's listener, so the delegate reports results through that wrapper rather
 * than to the caller directly. Shutting down stops the delegate and then resets the policy.
 */
package unnamed;

import io.grpc.Attributes;
import io.grpc.NameResolver;
import io.grpc.SynchronizationContext;

public final class ListeningNameResolver extends DelegatingNameResolver {
    /**
     * Attributes keys compare by identity, so code storing or reading this listener must share
     * this one constant instance.
     */
    public static final Attributes.Key RESOLUTION_RESULT_LISTENER_KEY =
            Attributes.Key.create("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");
    public final io.grpc.internal.ub3a8ub420ub4fcub4b5ub3f8ub505ub51fub3c4ub539ub480ub429ub570ub460ub550ub465ub3e8ub450ub499ub56cub538ub503ub569ub563ub4ecub55cub56bub4a4ub429ub564ub543ub3b9ub3f6ub4acub3c4ub3bbub4b5ub4f0ub428ub3fcub420ub3b0ub50eub46cub51fub505ub528ub56cub policy;
    public final SynchronizationContext syncContext;

    public ListeningNameResolver(
            NameResolver delegate,
            io.grpc.internal.ub3a8ub420ub4fcub4b5ub3f8ub505ub51fub3c4ub539ub480ub429ub570ub460ub550ub465ub3e8ub450ub499ub56cub538ub503ub569ub563ub4ecub55cub56bub4a4ub429ub564ub543ub3b9ub3f6ub4acub3c4ub3bbub4b5ub4f0ub428ub3fcub420ub3b0ub50eub46cub51fub505ub528ub56cub policy,
            SynchronizationContext syncContext) {
        super(delegate);
        this.policy = policy;
        this.syncContext = syncContext;
    }

    @Override
    public final void shutdown() {
        // The delegate shuts down before policy.reset() runs.
        super.shutdown();
        policy.reset();
    }

    @Override
    public final void start(Listener2 listener) {
        // Wrap the caller's listener before handing it to the delegate.
        super.start(new RetryingListener(this, listener));
    }

}
