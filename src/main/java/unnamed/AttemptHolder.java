/*
 * Holds a payload with a mutable attempt count and an optional scheduled timeout task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class AttemptHolder {
    public int attempt;
    public ScheduledFuture<?> timeoutTask;
    public final Object payload;

    public AttemptHolder(Object payload) {
        this.payload = payload;
    }
}
