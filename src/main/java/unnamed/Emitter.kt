/*
 * Discards each emitted value, only yielding so other coroutines may run.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class Emitter : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        yield()
    }
}
