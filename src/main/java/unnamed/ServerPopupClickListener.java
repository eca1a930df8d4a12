/*
 * Routes clicks on views in a popup window to one of two static ServerActivity handlers, passing
 * along the activity and the popup. The mode fixed at construction picks which handler is used.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.eltatia.tunnel.activities.ServerActivity;

public final class ServerPopupClickListener implements View.OnClickListener {
    public final int mode;

    public final ServerActivity activity;
    public final PopupWindow popupWindow;

    public ServerPopupClickListener(ServerActivity activity, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 reaches the primary handler; every other value, including negatives, falls
        // to the secondary one.
        switch (mode) {
            case 0:
                ServerActivity.onCopyClick(activity, popupWindow, view);
                return;
            default:
                ServerActivity.onPasteClick(activity, popupWindow, view);
                return;
        }
    }
}
