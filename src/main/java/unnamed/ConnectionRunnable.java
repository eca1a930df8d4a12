/*
 * Deferred task that, when run, makes a ConnectionRequester drop its pending task and possibly
 * connect again.
 */
package unnamed;

public final class ConnectionRunnable implements Runnable {
    public final ConnectionRequester connector;

    public ConnectionRunnable(ConnectionRequester connector) {
        this.connector = connector;
    }

    // Clears the pending task and requests a connection if the holder allows it.
    @Override
    public final void run() {
        ConnectionRequester connector = this.connector;
        // Cleared first, whatever tag() returns, so the requester no longer sees this run as
        // pending.
        connector.pendingTask = null;
        if (connector.holder.tag()) {
            connector.requestConnection();
        }
    }
}
