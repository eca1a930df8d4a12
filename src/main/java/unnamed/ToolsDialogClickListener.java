/*
 * Forwards a dialog button click to one of two static handlers on ToolsActivity. It passes along
 * the activity captured at construction, together with the dialog and the clicked button's which
 * value.
 */
package unnamed;

import android.content.DialogInterface;

import com.eltatia.tunnel.activities.ToolsActivity;

public final class ToolsDialogClickListener implements DialogInterface.OnClickListener {
    public final int buttonIndex;
    public final ToolsActivity activity;

    public ToolsDialogClickListener(ToolsActivity activity, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The index picks which of the activity's dialog handlers this listener forwards to
        switch (buttonIndex) {
            case 0:
                ToolsActivity.onPrimaryDialogClick(activity, dialog, which);
                return;
            // Every index other than 0, including negative ones, goes to the secondary handler.
            default:
                ToolsActivity.onSecondaryDialogClick(activity, dialog, which);
                return;
        }
    }
}
