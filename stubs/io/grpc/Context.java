/*
 * Stand-in for gRPC (io.grpc:grpc-api): a call context that can be cancelled; only the members
 * that the glue uses.
 */
package io.grpc;

public class Context {

    public Throwable cancellationCause() {
        return null;
    }

    public interface CancellationListener {
        void cancelled(Context context);
    }

    public static final class CancellableContext extends Context {
        private Throwable cause;
        private boolean cancelled;

        public boolean cancel(Throwable cause) {
            if (cancelled) {
                return false;
            }
            cancelled = true;
            this.cause = cause;
            return true;
        }

        @Override
        public Throwable cancellationCause() {
            return cause;
        }
    }
}
