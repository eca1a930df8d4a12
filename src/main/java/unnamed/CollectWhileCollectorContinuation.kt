/*
 * Holds the suspended state of FlowCollectWhile.collectWhile, so each resumption re-enters that
 * call where it stopped, with collector kept across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectWhileCollectorContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var collector: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit of the label marks a resumed call
        label = label or Int.MIN_VALUE
        // The arguments are null because the resumed call gets this continuation, whose result and
        // label carry its state.
        return FlowCollectWhile.collectWhile(null, null, this)
    }
}
