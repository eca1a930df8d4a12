/*
 * Adapts a coroutine continuation to the Waiter interface, so that a segment-based structure can
 * register the continuation's cancellation handling for a given segment and slot index.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class CancellableWaiter implements Waiter {
    public final CancellableContinuationImpl continuation;

    public CancellableWaiter(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        this.continuation.invokeOnCancellation(segment, index);
    }
}
