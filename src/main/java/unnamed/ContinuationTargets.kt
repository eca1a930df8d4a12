/*
 * The suspending steps that the continuation glue resumes. Each takes its continuation as its last
 * argument, in the compiled form of a suspend function, and completes at once.
 */
package unnamed

import kotlin.coroutines.Continuation

class CollectingEmitter {
    suspend fun emit(value: Any?) = Unit
}

class ValueCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? = Unit
}

class ReduceCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? = Unit
}

class FlowEmitter {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? = Unit
}

class Source {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? = Unit
}

class ContentOwner {
    fun loadContent(request: Any?, continuation: Continuation<Any?>): Any? = Unit
}

object Processor {
    suspend fun process(first: Any?, second: Any?, third: Any?): Any? = Unit
}

object FlowCollectWhile {
    fun collectWhile(flow: Any?, predicate: Any?, continuation: Continuation<Any?>): Any? = Unit
}

fun suspendCall(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>): Any? = Unit
