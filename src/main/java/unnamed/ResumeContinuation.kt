/*
 * Holds the state for resuming suspendCall: it records the resume value, flags the label, and
 * re-enters suspendCall with itself as the continuation and null for the other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Resume value, stored before re-entry.
     */
    @JvmField var result      : Any? = null
    @JvmField var content      : Throwable? = null
    @JvmField var label      : Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        this.result = o
        // Sign bit marks this continuation as resumed for the suspending function's state machine
        this.label = this.label or Int.MIN_VALUE
        return suspendCall(null, null, null, this)
    }
}
