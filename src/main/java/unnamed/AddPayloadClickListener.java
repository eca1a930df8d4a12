/*
 * Routes a view click to one of five static AddPayloadDialog handlers, chosen by an int fixed at
 * construction, so one listener class can serve several buttons.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.dialogs.AddPayloadDialog;

public final class AddPayloadClickListener implements View.OnClickListener
{
    // Picks which dialog action this listener forwards the click to.
    public final int selector;
    /**
     * The dialog handed to whichever handler runs, along with the clicked view.
     */
    public final AddPayloadDialog dialog;

    public AddPayloadClickListener(final AddPayloadDialog dialog, final int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Values 0 to 3 map to cancel, preview, dismiss and save, while any other value, such as 4
        // or -1, falls through to save-and-dismiss.
        switch (selector) {
            case 0: {
                AddPayloadDialog.onCancelClick(dialog, view);
                return;
            }
            case 1: {
                AddPayloadDialog.onPreviewClick(dialog, view);
                return;
            }
            case 2: {
                AddPayloadDialog.onDismissClick(dialog, view);
                return;
            }
            case 3: {
                AddPayloadDialog.onSaveClick(dialog, view);
                return;
            }
            default: {
                AddPayloadDialog.onSaveAndDismissClick(dialog, view);
            }
        }
    }
}
