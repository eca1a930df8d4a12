/*
 * Wraps a non-null task so that it runs only while a done flag is clear, and records whether a run
 * ever began.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RunOnceRunnable implements Runnable {
    public final Runnable task;

    public boolean done;
    public boolean started;

    public RunOnceRunnable(Runnable runnable) {
        // A null task fails here at construction rather than later in run.
        this.task = Preconditions.checkNotNull(runnable, "task");
    }

    // Runs the task unless it has been marked done, recording that it started.
    @Override
    public final void run() {
        if (!done) {
            // This is set before the task runs, so started stays true even if the task throws.
            started = true;
            task.run();
        }
    }
}
