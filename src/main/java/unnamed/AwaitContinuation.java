/*
 * Wraps a continuation that waits on a JobSupport and decides its cancellation cause from that
 * job's state. The job's own recorded failure is preferred over the cancellation exception of the
 * job passed in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final JobSupport support;

    public AwaitContinuation(JobSupport support, Continuation continuation) {
        super(continuation, 1);
        this.support = support;
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job job) {
        Object state = this.support.getState$kotlinx_coroutines_core();
        // A finishing state with no root cause falls through to the later checks.
        CancelledChild finishing = CancelledChild.of(state);
        if (finishing != null) {
            Throwable cause = finishing.getThrowable();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        // Reached only when the awaited state holds no failure.
        return job.getCancellationException();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
