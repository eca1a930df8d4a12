/*
 * The listener only reports the toggled value and never sets the view's selected state itself, so
 * the callback must do that if needed.
 */
package unnamed;

import android.view.View;

import io.github.g00fy2.quickie.QROverlayView;

import kotlin.jvm.functions.Function1;

/**
 * Passes the inverse of the clicked view's selected state to the callback.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 callback;

    public ToggleClickListener(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function1 function = this.callback;
        // Both branches run the same code, so variant does not change the result: a selected view
        // sends false and an unselected one sends true.
        switch (this.variant){
        default: {
            QROverlayView.Companion companion = QROverlayView.Companion;
            function.invoke(!view.isSelected());
            return;
            }
        case 0: {
            QROverlayView.Companion companion = QROverlayView.Companion;
            function.invoke(!view.isSelected());
            return;
        }
    }
    }
}
