/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): only the members that the glue calls; plain bodies,
 * since the real ones are library internals that no served artifact exposes.
 */
package coil3.intercept;

import coil3.ComponentRegistry;
import coil3.EventListener;
import coil3.fetch.SourceFetchResult;
import coil3.request.ImageRequest;
import coil3.request.Options;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EngineInterceptor {
    public static Object _access$decode(EngineInterceptor interceptor, SourceFetchResult result, ComponentRegistry components, ImageRequest request, Object mappedData, Options options, EventListener listener, Continuation continuation) { return Unit.INSTANCE; }
    public static Object _access$execute(EngineInterceptor interceptor, ImageRequest request, Object mappedData, Options options, EventListener listener, Continuation continuation) { return Unit.INSTANCE; }
}
