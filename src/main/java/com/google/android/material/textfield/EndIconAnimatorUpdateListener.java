/*
 * Forwards each animation frame to one of three static update handlers on the end icon delegates,
 * chosen by an integer fixed at construction; selectors 0 and 1 both target a clear text delegate.
 */
package com.google.android.material.textfield;

import android.animation.ValueAnimator;

public final class EndIconAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Chooses which delegate's animation handler is invoked.
    public final int selector;
    public final EndIconDelegate tag;

    public EndIconAnimatorUpdateListener(EndIconDelegate delegate, int selector) {
        this.selector = selector;
        this.tag = delegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.selector) {
            case 0:
                ClearTextEndIconDelegate.onFadeAnimationUpdate((ClearTextEndIconDelegate) this.tag, animation);
                return;
            case 1:
                ClearTextEndIconDelegate.onScaleAnimationUpdate((ClearTextEndIconDelegate) this.tag, animation);
                return;
            // Any selector other than 0 or 1 reaches here, so tag must then be a
            // DropdownMenuEndIconDelegate or the cast throws ClassCastException.
            default:
                DropdownMenuEndIconDelegate.onFadeAnimationUpdate((DropdownMenuEndIconDelegate) this.tag, animation);
                return;
        }
    }
}
