/*
 * Runs on the synchronization context after a DeferredSubchannelPicker's first pick: asks the
 * shared state for a connection.
 */
package unnamed;

public final class ScheduledPick implements Runnable {
    public final DeferredSubchannelPicker picker;

    public ScheduledPick(DeferredSubchannelPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void run() {
        picker.state.requestConnection();
    }
}
