/*
 * Receives health updates for one subchannel entry and keeps the latest one. It asks the owning
 * requester to refresh only when this listener's entry is the one the owner's cursor currently
 * points at.
 */
package unnamed;

import io.grpc.ConnectivityState;
import io.grpc.ConnectivityStateInfo;
import io.grpc.LoadBalancer;

import java.util.logging.Level;

public final class SubchannelHealthListener implements LoadBalancer.SubchannelStateListener {
    /**
     * Must be set before the first callback, because the log call dereferences it.
     */
    public SubchannelEntry subchannel;
    public final ConnectionRequester owner;
    public ConnectivityStateInfo state;

    public SubchannelHealthListener(ConnectionRequester connectionRequester) {
        this.owner = connectionRequester;
        // Starts as IDLE until the first health report arrives.
        this.state = ConnectivityStateInfo.forNonError(ConnectivityState.IDLE);
    }

    @Override
    public final void onSubchannelState(ConnectivityStateInfo connectivityStateInfo) {
        ConnectionRequester.logger
                .log(Level.FINE, "Received health status {0} for subchannel {1}",
                        new Object[]{connectivityStateInfo, this.subchannel.subchannel});

        // Stored before the check, so a listener that is not selected still holds its newest
        // state.
        this.state = connectivityStateInfo;

        // Only react when this listener belongs to the currently selected entry.
        if (this.owner.cursor.isValid()
                && ((SubchannelEntry) this.owner.content.get(this.owner.cursor.currentKey())).healthListener == this) {
            this.owner.updateHealthState(this.subchannel);
        }
    }
}
