/*
 * Stores a ScheduledFuture under a lock supplied by the caller, and ignores setFuture once done is
 * true.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureHolder {
    public final Object lock;
    public ScheduledFuture future;
    public boolean done;

    public FutureHolder(Object lock) {
        this.lock = lock;
    }

    public final void setFuture(ScheduledFuture future) {
        // done is checked and future is written inside one lock hold, so any writer of done must
        // use the same lock.
        synchronized (this.lock) {
            if (!this.done) {
                this.future = future;
            }
        }
    }
}
