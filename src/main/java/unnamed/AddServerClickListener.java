/*
 * Lets one listener class serve five dialog buttons: each instance stores a dialog and a fixed
 * index, and every click passes both the dialog and the clicked view to the matching static
 * handler.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.dialogs.AddServerDialog;

/**
 * Click listener that forwards to one of the AddServerDialog handlers,
 * chosen by the index given at construction.
 */
public final class AddServerClickListener
implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance always routes to the same handler.
     */
    public final int selector;
    public final AddServerDialog dialog;

    public AddServerClickListener(AddServerDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                AddServerDialog.onFakeV2rayClicked(this.dialog, view);
                return;
            }
            case 1: {
                AddServerDialog.onInsecureChanged(this.dialog, view);
                return;
            }
            case 2: {
                AddServerDialog.onDismissClicked(this.dialog, view);
                return;
            }
            case 3: {
                AddServerDialog.onSaveClicked(this.dialog, view);
                return;
            }
        }
        // Reached for any index other than 0 to 3, such as 4 or -1.
        AddServerDialog.onCancelClicked(this.dialog, view);
    }
}
