/*
 * Bridges a completer-based future into a resolver for CallbackToFutureAdapter. The constructor
 * stores a future, a scheduled executor, a default value, a flag and a delay in final fields.
 * attachCompleter then passes all five, plus the completer that the adapter supplies, to one
 * static Futures helper and returns that helper's result.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class TimeoutFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture future;
    public final ScheduledExecutorService executor;
    public final Object defaultValue;
    public final boolean enabled;
    public final long delay;

    /**
     * The parameter order (delay first, future last) differs from the field order, so callers must
     * follow this signature.
     */
    public TimeoutFutureResolver(long delayMillis, ScheduledExecutorService service, Object contentValue, boolean isEnabled, ListenableFuture future) {
        this.future = future;
        this.executor = service;
        this.defaultValue = contentValue;
        this.enabled = isEnabled;
        this.delay = delayMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(future, executor, defaultValue, enabled, delay, completer);
    }
}
