/*
 * Drops each collected value; yield lets other coroutines run and checks cancellation.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class SecondEmitter : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        yield()
    }
}
