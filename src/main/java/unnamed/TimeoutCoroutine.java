/*
 * A kotlinx.coroutines scope coroutine that is also a Runnable, so a scheduled deadline can cancel
 * it. It runs in the caller continuation's context and stores the timeout length.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = j;
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        // Adds the limit to the debug name, for example "(timeMillis=500)".
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeMillis + ')';
    }

    // Cancels the coroutine with a timeout exception once the deadline fires.
    @Override
    public final void run() {
        // Looks up the context's Delay at firing time and passes it, with timeMillis and this
        // coroutine, to build the exception.
        Delay Del= DelayKt.getDelay(getContext());
        super.cancelCoroutine(TimeoutKt.TimeoutCancellationException(timeMillis,Del, this));
    }
}
