/*
 * Holds the paused state of EngineInterceptor's decode routine so that it can suspend and later
 * resume. The fields keep decode's working values between suspension points. invokeSuspend
 * re-enters decode with this frame, and decode reads those values back from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import coil3.ComponentRegistry
import coil3.EventListener
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.intercept.EngineInterceptor
import coil3.request.ImageRequest
import coil3.request.Options
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DecodeContinuation(
    val interceptor: EngineInterceptor,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    lateinit var selector: EngineInterceptor
    lateinit var tag: SourceFetchResult
    lateinit var content: ComponentRegistry
    lateinit var imageRequest: ImageRequest
    var value: Any? = null
    lateinit var options: Options
    lateinit var eventListener: EventListener
    lateinit var decoder: Decoder
    var counter: Int = 0
    var result: Any? = null
    /**
     * Records which suspension point decode resumes at.
     */
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks this frame as being resumed
        label = label or Int.MIN_VALUE
        // Decode gets this frame, so it can restore its inputs from the fields above, and the
        // other arguments are null.
        return EngineInterceptor.`_access$decode`(interceptor, null, null, null, null, null, null, this)
    }
}
