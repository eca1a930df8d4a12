/*
 * Holds the paused state of a suspending emit on a Target; invokeSuspend stores the outcome in
 * result, then calls emit again, passing itself, so that call resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class TargetEmitContinuation(
    val collector: Target,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var selector: Target? = null
    var tag: Ref.ObjectRef<*>? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * OR with Integer.MIN_VALUE sets only the sign bit, so any lower bits already stored here
     * survive the flag.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the continuation as resumed so emit continues its state machine
        this.label = this.label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
