/*
 * Wraps a gRPC cancellable context and a failure so that running this task cancels that context
 * with that cause.
 */
package unnamed;

import io.grpc.Context;

public final class ContextCanceller implements Runnable {
    public final Context.CancellableContext cancellableContext;
    public final Throwable failure;

    public ContextCanceller(Context.CancellableContext cancellableContext, Throwable failure) {
        this.cancellableContext = cancellableContext;
        this.failure = failure;
    }

    @Override
    public final void run() {
        // The failure passed at construction becomes the cancellation cause.
        this.cancellableContext.cancel(this.failure);
    }
}
