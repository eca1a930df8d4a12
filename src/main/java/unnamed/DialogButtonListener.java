/*
 * Routes a click on an alert dialog's button to one of several static ActivityUi handlers, picked
 * by an integer fixed at construction. Each listener holds the activity, the dialog and the
 * selector, so one class can serve every button; a click hands all three and the clicked view to
 * the chosen handler.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.eltatia.tunnel.activities.ActivityUi;

public final class DialogButtonListener
implements View.OnClickListener {

    /**
     * Values 0 to 4 pick the first to fifth handler; it never changes after construction.
     */
    public final int selector;

    public final ActivityUi activity;

    public final AlertDialog dialog;

    /**
     * Stores the arguments unchecked, so a null activity or dialog reaches the handler as null.
     */
    public DialogButtonListener(
    final ActivityUi UI,
    final AlertDialog DIALOG,
    final int SELECTOR) {

        this.selector = SELECTOR;

        this.activity = UI;

        this.dialog = DIALOG;
    }

    @Override
    public final void onClick(
    final View BUTTON) {

        // Hands the click to the activity handler picked by the selector
        switch (this.selector) {

            case 0:
                ActivityUi.onFirstButtonClick(
                    this.activity,
                    this.dialog,
                    BUTTON);
            break;

            case 1:
                ActivityUi.onSecondButtonClick(
                    this.activity,
                    this.dialog,
                    BUTTON);
            break;

            case 2:
                ActivityUi.onThirdButtonClick(
                    this.activity,
                    this.dialog,
                    BUTTON);
            break;

            case 3:
                ActivityUi.onFourthButtonClick(
                    this.activity,
                    this.dialog,
                    BUTTON);
            break;

            case 4:
                ActivityUi.onFifthButtonClick(
                    this.activity,
                    this.dialog,
                    BUTTON);
            break;

            // Catches every other selector, such as 5 or -1.
            default:
                ActivityUi.onOtherButtonClick(
                    this.activity,
                    this.dialog,
                    BUTTON);
            break;
        }
    }
}
