/*
 * Wraps a downstream collector so every emitted value first sets a shared Ref.BooleanRef flag to
 * false.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class GuardedFlowCollector(
    val flag: Ref.BooleanRef,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    // Clears the shared flag, then forwards the value downstream.
    override suspend fun emit(value: Any?) {
        // Runs before the suspending emit, so the flag already reads false even if downstream
        // suspends or throws.
        flag.element = false
        downstream.emit(value)
    }
}
