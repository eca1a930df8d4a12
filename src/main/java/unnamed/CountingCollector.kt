/*
 * Counts emitted flow values that satisfy the suspending selector, adding each match to a shared
 * IntRef.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CountingCollector(
    @JvmField val selector: suspend (Any?) -> Boolean,
    @JvmField val tag: Ref.IntRef
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (selector(value)) {
            // Increments in place, so every holder of this IntRef sees the running count.
            tag.element++
        }
    }
}
