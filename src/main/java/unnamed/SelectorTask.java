/*
 * Submits the dispatcher's task to its executor, then, under the dispatcher's lock, lifts its
 * limit and refreshes it.
 */
package unnamed;

public final class SelectorTask implements Runnable {

    public final Dispatcher selector;

    public SelectorTask(Dispatcher value) {
        this.selector = value;
    }

    @Override
    public final void run() {
        Dispatcher current = this.selector;
        // Submission happens before the lock is taken, so the executor call never runs while
        // holding it.
        current.executor.execute(current.task);
        synchronized (this.selector.lock) {
            Dispatcher target = this.selector;
            // Push the limit out of reach before refreshing under the lock.
            target.limit = Integer.MAX_VALUE;
            target.refresh();
        }
    }
}
