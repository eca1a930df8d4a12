/*
 * Holds the suspended state of ValueCollector.emit, re-entering it with this object each time the
 * awaited work completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectWhileCollectorEmitContinuation(
    @JvmField val collector: ValueCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit of the label marks a resumed call
        label = label or Int.MIN_VALUE
        // emit gets this continuation back, which holds the stored result and, in label, its step.
        return collector.emit(null, this)
    }
}
