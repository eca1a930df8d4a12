/*
 * Click listener for one bottom-sheet option that stores an option index and, on click, passes the
 * activity, the dialog and the clicked view to one of three static ActivityUi handlers.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltatia.tunnel.activities.ActivityUi;

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, it alone decides which handler onClick calls.
     */
    public final int index;
    public final ActivityUi ui;
    public final BottomSheetDialog dialog;

    public DialogOptionClickListener(
            final ActivityUi uI,
            final BottomSheetDialog dialog,
            final int index
    ) {
        this.index = index;
        this.ui = uI;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Routes the click to the ActivityUi handler for this option's index
        switch (index) {
            case 0:
                ActivityUi.showFirstOption(ui, dialog, view);
                break;
            case 1:
                ActivityUi.showSecondOption(ui, dialog, view);
                break;
            // Any index other than 0 or 1, negatives included, reaches the third handler.
            default:
                ActivityUi.showThirdOption(ui, dialog, view);
                break;
        }
    }
}
