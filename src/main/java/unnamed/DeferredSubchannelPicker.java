/*
 * Every pick returns an empty gRPC result; only the first pick on an instance posts a
 * ScheduledPick, built from this picker, to the synchronization context of the helper held in the
 * shared state.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.LoadBalancer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Picker that never returns a pick result. The first call to
 * {@link #pickSubchannel(LoadBalancer.PickSubchannelArgs)} schedules a {@link ScheduledPick}
 * on the helper's synchronization context; later calls schedule nothing.
 */
public final class DeferredSubchannelPicker extends LoadBalancer.SubchannelPicker {
    public final SharedPickerState state;
    /**
     * Set once by compareAndSet and never reset, so concurrent first picks still schedule a single
     * task.
     */
    public final AtomicBoolean scheduled = new AtomicBoolean(false);
    public final LoadBalancer.Subchannel subchannel;

    public DeferredSubchannelPicker(SharedPickerState state, LoadBalancer.Subchannel subchannel) {
        this.state = state;
        // A null subchannel fails here with a NullPointerException; state is stored unchecked.
        this.subchannel = Preconditions.checkNotNull(subchannel, "subchannel");
    }

    @Override
    public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
        // Only the first pick schedules the task, on the synchronization context.
        if (this.scheduled.compareAndSet(false, true)) {
            this.state.helper.getSynchronizationContext().execute(new ScheduledPick(this));
        }

        // No result is available from this picker.
        return LoadBalancer.PickResult.withNoResult();
    }
}
