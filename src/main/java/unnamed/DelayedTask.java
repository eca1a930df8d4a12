/*
 * Checks a stored deadline on the owner's sync context, rescheduling itself through the executor
 * until time runs out and then running owner.handle once.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

// Stage 0 runs on the sync context and checks the deadline; stage 1 fires from the scheduler and hops back to stage 0.
public final class DelayedTask implements Runnable {
    public DelayedTask(TimedSyncContext owner, int stage) {
        this.stage = stage;
        this.owner = owner;
    }


    public final TimedSyncContext owner;
    public final int stage;

    @Override
    public final void run() {
        switch (stage) {
            case 0: {
                // A false closed flag ends the chain without running handle.
                if (!owner.closed) {
                    // was cancelled
                    owner.pendingTask = null;
                    return;
                }
                long elapsedNs = owner.stopwatch.elapsed(TimeUnit.NANOSECONDS);
                long timeRemainingNs = owner.durationNanos - elapsedNs;
                // Example: durationNanos 100 with 40 elapsed leaves 60, so a stage-1 task is
                // scheduled 60 ns out; zero or less fires now.
                if (timeRemainingNs > 0) {
                    var next = new DelayedTask(owner, 1);
                    owner.pendingTask = owner.executor.schedule(next, timeRemainingNs, TimeUnit.NANOSECONDS);
                } else {
                    // Clearing closed before handle.run makes any later stage-0 run stop at the
                    // check above.
                    owner.closed = false;
                    owner.pendingTask = null;
                    owner.handle.run();
                }
                break;
            }
            // Other stages only post a new stage-0 task to syncContext.
            default:
                var next = new DelayedTask(owner, 0);
                owner.syncContext.execute(next);
                break;
        }
    }
}
