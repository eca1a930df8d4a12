/*
 * Resumes a suspended ReduceCollector.emit. invokeSuspend records the result, sets the sign
 * bit of label, and calls emit on the stored collector with a null value and this object as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ReduceEmitContinuation(
    @JvmField val collector: ReduceCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var accumulator: Ref.ObjectRef<Any?>? = null
    @JvmField
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sets the sign bit to mark the call as being resumed
        label = label or Int.MIN_VALUE
        // Whatever emit returns goes back to the resumer unchanged.
        return collector.emit(null, this)
    }
}
