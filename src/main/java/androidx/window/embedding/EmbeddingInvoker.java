/*
 * Wraps a deferred listener removal as a no-argument function. The constructor stores a
 * controller, a consumer and a selector, and invoke later casts the stored pair by selector and
 * returns whatever the matching removeListener helper returns.
 */
package androidx.window.embedding;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function0;

/** Hands a controller and its listener to the matching listener removal helper, chosen by selector. */
public final class EmbeddingInvoker implements Function0 {
    public final int selector;
    public final Object tag;
    public final Consumer content;

    /**
     * The controller comes first and the selector last; the tag and content types must agree with
     * the selector, or invoke fails.
     */
    public EmbeddingInvoker(Object controller, Consumer content, int selector) {
        this.selector = selector;
        this.tag = controller;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        switch(this.selector) {
            case 0:
                // These casts throw ClassCastException when tag or content does not match this
                // branch.
                CallbackConsumer activityConsumer = (CallbackConsumer) this.content;
                ActivityEmbeddingController activityEmbeddingController = (ActivityEmbeddingController) this.tag;
                return ActivityEmbeddingController$embeddedActivityWindowInfo$1.removeListener(activityEmbeddingController, activityConsumer);
            case 1:
                CallbackConsumer overlayConsumer = (CallbackConsumer) this.content;
                OverlayController overlayController = (OverlayController) this.tag;
                return OverlayController$overlayInfo$1.removeListener(overlayController, overlayConsumer);
            // Every selector other than 0 or 1 lands here, so tag is always treated as a
            // SplitController.
            default:
                CallbackConsumer splitConsumer = (CallbackConsumer) this.content;
                SplitController splitController = (SplitController) this.tag;
                return SplitController$splitInfoList$1.removeListener(splitController, splitConsumer);
        }
    }
}
