/*
 * Counts emitted flow values that satisfy the suspending predicate, adding each match to a shared
 * IntRef.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CountingCollector(
    @JvmField val predicate: suspend (Any?) -> Boolean,
    @JvmField val counter: Ref.IntRef
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            // Increments in place, so every holder of this IntRef sees the running count.
            counter.element++
        }
    }
}
