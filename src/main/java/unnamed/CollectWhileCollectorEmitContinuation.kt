/*
 * Holds the suspended state of ValueCollector.emit, re-entering it with this object each time the
 * awaited work completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectWhileCollectorEmitContinuation(
    @JvmField val selector: ValueCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var tag: Any? = null
    @JvmField
    var content: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        tag = result
        // The sign bit of the label marks a resumed call
        content = content or Int.MIN_VALUE
        // emit gets this continuation back, where the stored result sits in tag and its step in
        // content.
        return selector.emit(null, this)
    }
}
