/*
 * Holds the call listener that close and ready tasks (CloseTask, OnReadyTask) notify.
 */
package unnamed;

import io.grpc.ClientCall;

public final class Listener {
    public final ClientCall.Listener listener;

    public Listener(ClientCall.Listener listener) {
        this.listener = listener;
    }
}
