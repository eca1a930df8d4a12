/*
 * Works like the any continuation but for FlowKt.none, and keeps only two fields: result
 * receives the resume value and label marks the resume point, so no other locals are saved across a
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.none

// Continuation state for the suspend function `none`.
class NoneContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    // These fields store the state of the function between suspensions.
    var result: Any? = null
    /**
     * Starts at 0, and after a resume its sign bit is set, so 0 becomes Int.MIN_VALUE.
     */
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The label is updated to mark that the function is resuming from a suspension point.
        this.label = this.label or Int.MIN_VALUE
        // The invokeSuspend method re-calls the original suspend function (`none`).
        // Both arguments are passed as null; `this` is passed as the continuation to track the new state.
        val none: suspend Flow<Any?>.(suspend (Any?) -> Boolean) -> Boolean = Flow<Any?>::none
        @Suppress("UNCHECKED_CAST")
        return (none as (Flow<Any?>?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
