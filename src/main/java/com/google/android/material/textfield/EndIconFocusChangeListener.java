/*
 * Forwards a view's focus change to a static handler of one of two end icon delegates, chosen by
 * an integer fixed at construction.
 */
package com.google.android.material.textfield;

import android.view.View;

public final class EndIconFocusChangeListener implements View.OnFocusChangeListener {
    // Chooses which delegate's focus handler is invoked.
    public final int selector;
    public final EndIconDelegate tag;

    public EndIconFocusChangeListener(EndIconDelegate delegate, int selector) {
        this.selector = selector;
        this.tag = delegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.selector) {
            case 0:
                ClearTextEndIconDelegate.onEditTextFocusChanged((ClearTextEndIconDelegate) this.tag, v, hasFocus);
                return;
            // Every selector except 0 falls through to here, so tag must then be a
            // DropdownMenuEndIconDelegate or the cast throws ClassCastException.
            default:
                DropdownMenuEndIconDelegate.onEditTextFocusChanged((DropdownMenuEndIconDelegate) this.tag, v, hasFocus);
                return;
        }
    }
}
