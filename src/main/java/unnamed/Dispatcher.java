/*
 * The executor, task, lock and limit that DispatcherRefreshTask submits and refreshes.
 */
package unnamed;

import java.util.concurrent.Executor;

public class Dispatcher {
    public final Executor executor;
    public final Runnable task;
    public final Object lock = new Object();
    public int limit;

    public Dispatcher(Executor executor, Runnable task, int limit) {
        this.executor = executor;
        this.task = task;
        this.limit = limit;
    }

    public void refresh() {
    }
}
