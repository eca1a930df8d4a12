// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries a suspended emit on a CollectingEmitter, resuming it through the same bound emit
 * reference.
 */
class CollectContinuation(
  public val collector: CollectingEmitter,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  public var result: Any? = null
  public var label: Int = 0
  @Suppress("UNCHECKED_CAST")
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // The resumed value is stored unwrapped from its Result.
    this.result = result.value
    // Sets the sign bit, so label 3 becomes Int.MIN_VALUE + 3; repeating it changes nothing.
    this.label = this.label or Int.MIN_VALUE
    // Re-enters the suspending emit with this continuation passed explicitly.
    return (this.collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
  }
}
