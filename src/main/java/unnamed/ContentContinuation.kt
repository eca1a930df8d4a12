/*
 * Resumes ContentOwner.loadContent by storing the resume value in result, setting the sign bit
 * of label, and calling loadContent on the saved owner with a null first argument and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspend method `loadContent` of ContentOwner.
class ContentContinuation(val owner: ContentOwner, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    // These fields store the state of the function between suspensions.
    var result: Any? = null
    /**
     * Or-ing with Int.MIN_VALUE keeps the low bits, so label 2 becomes -2147483646.
     */
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The 'result' of the suspension is stored here.
        this.result = result
        // The label is updated to mark that the function is resuming from a suspension point.
        label = label or Int.MIN_VALUE
        // The invokeSuspend method re-calls the original suspend method on its owner.
        // `this` is passed as the continuation to track the new state.
        return owner.loadContent(
            null,
            this
        )
    }
}
