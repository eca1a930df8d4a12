/*
 * Re-enters Flow.count each time this continuation is resumed. Every resume stores the delivered
 * result, sets the sign bit of label, and calls count again with this object as its
 * continuation. Whatever count returns, including the suspension marker, goes straight back to the
 * resumer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

@Suppress("unused", "CanBeParameter", "UNCHECKED_CAST")
class CountContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var selector: Ref.IntRef? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the top bit and keeps the lower bits, so 2 becomes
        // Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        // Invokes the suspending Flow.count(predicate) directly with this continuation
        val countWithPredicate: suspend Flow<Any?>.(suspend (Any?) -> Boolean) -> Int = Flow<Any?>::count
        // The cast lets the suspend reference be called as a plain function taking receiver,
        // predicate and continuation. Both arguments passed here are null.
        return (countWithPredicate as (Flow<Any?>?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
