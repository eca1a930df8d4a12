/*
 * Routes a view click to one of two static FileDialog handlers, passing along the dialog captured
 * at construction and the clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.view.FileDialog;

public final class FileDialogClickListener implements View.OnClickListener {

    // Picks which dialog handler the click is routed to.
    public final int selector;
    public final FileDialog dialog;

    public FileDialogClickListener(FileDialog dialog, int i) {
        this.selector = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches onRowClick; every other selector value, negatives included, falls
        // through to onCancelClick.
        switch (this.selector) {
            case 0:
                FileDialog.onRowClick(this.dialog, view);
                return;
            default:
                FileDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
