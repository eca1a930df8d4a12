/*
 * Routes the platform back-invoked event to one of two handlers stored as an untyped tag, chosen
 * by a selector fixed at construction; the tag must match the type that selector expects, or the
 * cast in onBackInvoked throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;


import com.google.android.material.motion.MaterialBackHandler;


public final class PredictiveBackCallback implements OnBackInvokedCallback {
    /**
     * 0 expects a MaterialBackHandler, and any other value expects a Runnable.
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
            default:
                ((Runnable) this.tag).run();
                return;
        }
    }
}
