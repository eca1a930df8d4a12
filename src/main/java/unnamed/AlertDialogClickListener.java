/*
 * One listener class serves five dialog actions: the selector fixed at construction picks which
 * static handler in ActivityUi or ServerActivity receives each click, and the stored AlertDialog
 * is always forwarded together with the clicked view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.eltatia.tunnel.activities.ActivityUi;
import com.eltatia.tunnel.activities.ServerActivity;

public final class AlertDialogClickListener implements View.OnClickListener {
    /**
     * Final, so one instance always targets the same handler.
     */
    public final int selector;
    public final AlertDialog dialog;

    public AlertDialogClickListener(AlertDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    // Routes the click to the dialog handler picked by the selector.
    @Override
    public final void onClick(final View view) {
        switch (selector) {
            case 0:
                ActivityUi.handleDialogClick(dialog, view);

                break;
            case 1:
                ActivityUi.handleDialogSecondaryClick(dialog, view);
                break;
            case 2:
                ActivityUi.handleDialogTertiaryClick(dialog, view);

                break;
            case 3:
                ServerActivity.onDeleteConfirmed(dialog, view);

                break;
            // Catches 4 and every other value, negatives included.
            default:
                ServerActivity.onDeleteCancelled(dialog, view);

                break;
        }
    }
}
