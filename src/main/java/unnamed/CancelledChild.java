/*
 * A job state that carries the failure of a cancelled child; AwaitContinuation prefers its
 * throwable as the cancellation cause.
 */
package unnamed;

public final class CancelledChild {
    private final Throwable throwable;

    public CancelledChild(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
