// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries a suspended emit on collector across its suspension. The wrapped continuation is resumed
 * once invokeSuspend returns a value other than the suspension marker.
 */
class EmitContinuation3(
  public val collector: Emitter,
  continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
  public var owner: Emitter? = null
  public var tag: Any? = null
  public var result: Any? = null
  public var label: Int = 0
  @Suppress("UNCHECKED_CAST")
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // Keeps the value the awaited call resumed with. A failed result is stored as its failure
    // wrapper, not thrown.
    this.result = result.value
    // Sets the sign bit and keeps the low bits, so label 2 becomes Int.MIN_VALUE + 2.
    this.label = this.label or Int.MIN_VALUE
    // Re-enters the suspending emit with this continuation passed explicitly.
    return (this.collector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
  }
}
