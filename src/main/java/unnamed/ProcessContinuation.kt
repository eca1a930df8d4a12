// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries a suspended Processor.process call between suspension and resumption, then hands control
 * back to it.
 */
class ProcessContinuation(
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  public var selector: Any? = null
  public var result: Any? = null
  public var label: Int = 0
  @Suppress("UNCHECKED_CAST")
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // The resumed value goes into result, unwrapped from Result without rethrowing a failure.
    this.result = result.value
    // Sets the sign bit, keeping the low bits, so label 1 becomes Int.MIN_VALUE + 1.
    this.label = this.label or Int.MIN_VALUE
    // Re-enters the suspending process with this continuation passed explicitly.
    return (Processor::process as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, null, this)
  }
}
