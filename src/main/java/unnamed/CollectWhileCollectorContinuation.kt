/*
 * Holds the suspended state of FlowCollectWhile.collectWhile, so each resumption re-enters that
 * call where it stopped, with selector keeping its collector across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectWhileCollectorContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var tag: Any? = null
    @JvmField
    var content: Int = 0
    @JvmField
    var selector: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        tag = result
        // The sign bit of the label marks a resumed call
        content = content or Int.MIN_VALUE
        // The arguments are null because the resumed call gets this continuation, whose tag and
        // content carry its state.
        return FlowCollectWhile.collectWhile(null, null, this)
    }
}
