/*
 * Reacts to connectivity changes of one subchannel by refreshing name resolution, updating the
 * shared owner's recorded state and publishing a matching picker through the owner's helper. It
 * reads and writes currentState on the shared owner, so all handlers that share one owner see the
 * same last published state.
 */
package unnamed;

import io.grpc.ConnectivityState;
import io.grpc.ConnectivityStateInfo;
import io.grpc.LoadBalancer;

public final class SubchannelStateHandler implements LoadBalancer.SubchannelStateListener {
    public final SharedPickerState owner;
    public final LoadBalancer.Subchannel subchannel;

    public SubchannelStateHandler(SharedPickerState owner, LoadBalancer.Subchannel subchannel) {
        this.owner = owner;
        this.subchannel = subchannel;
    }

    @Override
    public final void onSubchannelState(ConnectivityStateInfo stateInfo) {
        SharedPickerState owner = this.owner;
        // Fails with a NullPointerException at this point if no owner was given.
        owner.getClass();
        ConnectivityState newState = stateInfo.getState();
        // Shutdown is ignored: there is no refresh, no state change and no new picker.
        if (newState == ConnectivityState.SHUTDOWN) {
            return;
        }
        LoadBalancer.Helper helper = owner.helper;
        ConnectivityState connectivityState = ConnectivityState.TRANSIENT_FAILURE;
        if (newState == connectivityState || newState == ConnectivityState.IDLE) {
            helper.refreshNameResolution();
        }
        // Once the owner is in TRANSIENT_FAILURE, the reported state is held there: CONNECTING is
        // dropped, and IDLE only asks for a new connection. For example, a change from
        // TRANSIENT_FAILURE to IDLE refreshes resolution and reconnects, while currentState stays
        // TRANSIENT_FAILURE.
        if (owner.currentState == connectivityState && (newState == ConnectivityState.CONNECTING || newState == ConnectivityState.IDLE)) {
            if (newState == ConnectivityState.IDLE) {
                owner.requestConnection();
                return;
            }
            return;
        }
        int ordinal = newState.ordinal();
        LoadBalancer.Subchannel subchannel = this.subchannel;
        // Ordinals: 0 CONNECTING, 1 READY, 2 TRANSIENT_FAILURE, 3 IDLE
        LoadBalancer.SubchannelPicker picker = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : new DeferredSubchannelPicker(owner, subchannel) : new StaticResultPicker(LoadBalancer.PickResult.withError(stateInfo.getStatus())) : new StaticResultPicker(LoadBalancer.PickResult.withSubchannel(subchannel)) : new StaticResultPicker(LoadBalancer.PickResult.withNoResult());
        if (picker != null) {
            // The state is recorded before publishing so that the next callback compares against
            // it.
            owner.currentState = newState;
            helper.updateBalancingState(newState, picker);
            return;
        }
        throw new IllegalArgumentException("Unsupported state:" + newState);
    }
}
