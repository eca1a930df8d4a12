/*
 * Resumes a suspended reduce call. invokeSuspend stores the incoming result, flags label
 * with the sign bit, and then calls reduce again with this object as its continuation. accumulator
 * and the stored state stay on the object across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.reduce

class ReduceContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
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
        // calls reduce directly, passing this continuation explicitly
        val reduceRef: suspend Flow<Any?>.(suspend (Any?, Any?) -> Any?) -> Any? = Flow<Any?>::reduce
        @Suppress("UNCHECKED_CAST")
        return (reduceRef as (Flow<Any?>?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
