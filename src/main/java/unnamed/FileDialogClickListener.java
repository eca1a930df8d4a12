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
    public final FileDialog tag;

    public FileDialogClickListener(FileDialog dialog, int i) {
        this.selector = i;
        this.tag = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches handleClick; every other selector value, negatives included, falls
        // through to handleOtherClick.
        switch (this.selector) {
            case 0:
                FileDialog.handleClick(this.tag, view);
                return;
            default:
                FileDialog.handleOtherClick(this.tag, view);
                return;
        }
    }
}
