/*
 * Routes a dialog button click to one of several static ActivityUi handlers, chosen by an integer
 * fixed at construction, so one listener type stands in for several distinct click callbacks; the
 * stored activity, the dialog and the clicked button index are passed through unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.eltatia.tunnel.activities.ActivityUi;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Values 0 to 5 pick a specific handler; any other value, including negatives, goes to the
     * fallback handler.
     */
    public final int selector;
    public final ActivityUi ui;

    public DialogClickListener(final int selector, final ActivityUi ui) {
        this.selector = selector;
        this.ui = ui;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (selector) {
            default:
                ActivityUi.onFallbackDialogClick(ui, dialog, which);
                break;
            case 0:
                ActivityUi.onFirstDialogClick(ui, dialog, which);
                break;
            case 1:
                ActivityUi.onSecondDialogClick(ui, dialog, which);
                break;
            case 2:
                ActivityUi.onThirdDialogClick(ui, dialog, which);
                break;
            case 3:
                ActivityUi.onFourthDialogClick(ui, dialog, which);
                break;
            case 4:
                ActivityUi.onFifthDialogClick(ui, dialog, which);
                break;
            case 5:
                ActivityUi.onSixthDialogClick(ui, dialog, which);
        }

    }

}
