/*
 * The root cause of a JobSupport in its finishing state; AwaitContinuation prefers it as the
 * cancellation cause.
 */
package unnamed;

import java.lang.reflect.Method;

public final class CancelledChild {
    /**
     * The class of coroutines' finishing job state, which is private to JobSupport.
     */
    private static final String FINISHING = "kotlinx.coroutines.JobSupport$Finishing";

    private final Throwable throwable;

    public CancelledChild(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Reads the root cause of a finishing job state through its getRootCause accessor; any other
     * state gives null.
     */
    public static CancelledChild of(Object state) {
        if (state == null || !state.getClass().getName().equals(FINISHING)) return null;
        try {
            Method rootCause = state.getClass().getMethod("getRootCause");
            rootCause.setAccessible(true);
            return new CancelledChild((Throwable) rootCause.invoke(state));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
