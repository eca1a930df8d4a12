/*
 * A gRPC ClientCall that does nothing: it sends nothing and never calls back the listener passed
 * to start.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.Metadata;

public final class NoopClientCall extends ClientCall {
    @Override
    public final void start(Listener responseListener, Metadata headers) {

    }

    @Override
    public final void request(int numMessages) {

    }

    @Override
    public final void cancel(String message, Throwable cause) {

    }

    @Override
    public final void halfClose() {

    }

    @Override
    public final void sendMessage(Object message) {

    }

    @Override
    public final boolean isReady() {
        // Always false, so callers that wait for readiness never send.
        return false;
    }
}
