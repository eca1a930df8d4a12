/*
 * Routes a view click to one of two static popup handlers on NetworkActivity, passing along the
 * stored activity, popup window and clicked view. The constructor fixes all three values, so one
 * class serves both popup options.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.eltatia.tunnel.activities.NetworkActivity;

public final class NetworkPopupClickListener implements View.OnClickListener {
    // Chooses which popup handler of the activity runs on click
    public final int selector;
    public final NetworkActivity activity;
    public final PopupWindow popup;

    public NetworkPopupClickListener(NetworkActivity activity, PopupWindow popup, int selector) {
        super();
        this.selector = selector;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0: {
                NetworkActivity.onCopyClick(activity, popup, v);
                return;
            }
            // Any selector other than 0 lands here, so 1, 5 and -1 all run the second handler.
            default: {
                NetworkActivity.onPasteClick(activity, popup, v);
            }
        }
    }
}
