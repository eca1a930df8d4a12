/*
 * Holds the saved locals of a suspended FlowKt.any call and restarts that call when it is resumed.
 * invokeSuspend records the resume value, flags the label, and passes itself back as the only
 * carrier of state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.any

// AnyContinuation is a class that extends ContinuationImpl.
// It keeps the state of the suspend function `any` and, on resumption,
// calls invokeSuspend with the result of the suspension.
class AnyContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    // These will hold the state of the 'any' function when the coroutine is resumed.
    var selector: Ref.BooleanRef? = null
    var tag: Any? = null
    var result: Any? = null
    /**
     * Setting the sign bit keeps the low bits and can be repeated safely: label 1 becomes 1 or
     * Int.MIN_VALUE = -2147483647, and or-ing again leaves that value unchanged.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the result of the suspension in 'result'.
        this.result = result
        // The label is used to resume the coroutine. We set the high bit to signal that we are resuming.
        this.label = this.label or Int.MIN_VALUE
        // Call the 'any' function again, passing 'this' AnyContinuation as the completion.
        // The function will see the new label state and resume execution from where it left off.
        val any: suspend Flow<Any?>.(suspend (Any?) -> Boolean) -> Boolean = Flow<Any?>::any
        @Suppress("UNCHECKED_CAST")
        return (any as (Flow<Any?>?, Any?, Continuation<Any?>) -> Any?)(
            null,
            null,
            this
        )
    }
}
