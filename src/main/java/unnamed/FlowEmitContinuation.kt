/*
 * Re-enters emit on the collector given at construction each time this continuation is resumed.
 * Each resume saves the result and sets label's top bit before calling emit with itself as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("unused", "CanBeParameter")
class FlowEmitContinuation(collector: FlowEmitter, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    val collector: FlowEmitter
    var savedCollector: FlowEmitter? = null
    var result: Any? = null
    var label: Int = 0

    init {
        this.collector = collector
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // emit gets null as its value, and its return value goes back unchanged to whoever resumed
        // this continuation.
        return collector.emit(null, this)
    }
}
