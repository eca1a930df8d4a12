/*
 * Submits the dispatcher's task to its executor, then, under the dispatcher's lock, lifts its
 * limit and refreshes it.
 */
package unnamed;

public final class DispatcherRefreshTask implements Runnable {

    public final Dispatcher dispatcher;

    public DispatcherRefreshTask(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Submission happens before the lock is taken, so the executor call never runs while
        // holding it.
        dispatcher.executor.execute(dispatcher.task);
        synchronized (dispatcher.lock) {
            // Push the limit out of reach before refreshing under the lock.
            dispatcher.limit = Integer.MAX_VALUE;
            dispatcher.refresh();
        }
    }
}
