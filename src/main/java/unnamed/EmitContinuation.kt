/*
 * Continuation used when an Emitter's emit suspends: on resumption it stores the result and calls
 * emit again on the same collector, passing null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(@JvmField val collector: Emitter, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Resume value, stored before re-entry.
     */
    @JvmField var result      : Any? = null
    @JvmField var label      : Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        this.result = o
        // Sign bit marks this continuation as resumed for the suspending function's state machine
        this.label = this.label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
