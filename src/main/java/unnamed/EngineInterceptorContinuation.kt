/*
 * Keeps the state of a suspended EngineInterceptor execute call between suspension and resumption;
 * invokeSuspend records the value it is resumed with, flags the label, and re-enters the
 * interceptor with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import coil3.intercept.EngineInterceptor
import coil3.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class EngineInterceptorContinuation(
    val interceptor: EngineInterceptor,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var selector: EngineInterceptor? = null
    var tag: ImageRequest? = null
    var content: Any? = null
    var pending: Any? = null

    var requestRef: Ref.ObjectRef<Any?>? = null
    var engineRef: Ref.ObjectRef<Any?>? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var dataRef: Ref.ObjectRef<Any?>? = null

    /**
     * Value delivered on resumption, stored before execute runs again.
     */
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o
        // Mark the continuation as resumed before re-entering execute.
        label = label or Int.MIN_VALUE
        // Only this object carries state; every other argument is null.
        return EngineInterceptor.`_access$execute`(interceptor, null, null, null, null, this)
    }
}
