/*
 * Forwards dialog button clicks to one of two static SshActivity handlers, along with the
 * activity, the dialog and the clicked button index. The mode chosen at construction selects the
 * handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.eltatia.tunnel.activities.SshActivity;

public final class SshDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final SshActivity activity;

    public SshDialogClickListener(SshActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 selects the primary handler; any other value, such as 1 or -1, goes to the
        // secondary one.
        switch (mode) {
            case 0:
                SshActivity.onResetConfirmed(activity, dialogInterface, i);
                return;
            default:
                SshActivity.onResetCancelled(activity, dialogInterface, i);
                return;
        }
    }
}
