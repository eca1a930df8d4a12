/*
 * A ScopeCoroutine whose reaction to a cancelled child depends on index.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ChildCancelCoroutine
        extends ScopeCoroutine {
    public final int index;

    public ChildCancelCoroutine(CoroutineContext context, Continuation continuation, int index) {
        super(context, continuation);
        this.index = index;
    }

    @Override
    public final boolean childCancelled(Throwable e) {
        switch (this.index) {
            case 0:
                // At index 0, a ChildCancelledException counts as handled and leaves this
                // coroutine running. Any other cause cancels this coroutine through cancelImpl and
                // returns that call's result. Other indices return false.
                return e instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core(e);
        }
        return false;
    }
}
