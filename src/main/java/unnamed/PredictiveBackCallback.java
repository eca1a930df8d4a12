/*
 * Routes the platform back-invoked event to one of three handlers stored as an untyped tag, chosen
 * by a selector fixed at construction; the tag must match the type that selector expects, or the
 * cast in onBackInvoked throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class PredictiveBackCallback implements OnBackInvokedCallback {
    /**
     * 0 expects a MaterialBackHandler, 1 expects a Function0, and any other value expects a
     * Runnable.
     */
    public final int selector;
    public final Object tag;

    public PredictiveBackCallback(Object tag, int selector) {
        this.selector = selector;
        this.tag = tag;
    }

    // The selector decides how the wrapped object is treated when back is invoked.
    public final void onBackInvoked() {
        switch (this.selector) {
            case 0:
                ((MaterialBackHandler) this.tag).handleBackInvoked();
                return;
            case 1:
                // Passes the tag as a Function0 to a static helper of
                // OnBackPressedDispatcher.Api33Impl.
                OnBackPressedDispatcher.Api33Impl.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((Function0) this.tag);
                return;
            default:
                ((Runnable) this.tag).run();
                return;
        }
    }
}
