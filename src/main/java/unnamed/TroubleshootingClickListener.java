/*
 * Routes a click to one of the activity's static section toggles, picked by an index fixed at
 * construction, so one listener class can serve several views; the stored activity and layout are
 * passed through unchanged on every click.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.eltatia.tunnel.activities.TroubleshootingActivity;

public final class TroubleshootingClickListener implements View.OnClickListener {

    /**
     * Selects the handler: 0 to 8 map to toggleDns through toggleBad, and any other value,
     * negatives included, falls to toggleKey.
     */
    public final int actionIndex;
    public final TroubleshootingActivity activity;
    public final LinearLayout layout;

    public TroubleshootingClickListener(TroubleshootingActivity activity, LinearLayout layout, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // For example, actionIndex 3 calls toggleTun with the stored activity, the stored
        // layout and the clicked view v.
        switch (actionIndex) {
            case 0: TroubleshootingActivity.toggleDns(activity, layout, v); break;
            case 1: TroubleshootingActivity.toggleNetwork(activity, layout, v); break;
            case 2: TroubleshootingActivity.toggleEof(activity, layout, v); break;
            case 3: TroubleshootingActivity.toggleTun(activity, layout, v); break;
            case 4: TroubleshootingActivity.toggleHttp(activity, layout, v); break;
            case 5: TroubleshootingActivity.toggleHttps(activity, layout, v); break;
            case 6: TroubleshootingActivity.toggleHttpEof(activity, layout, v); break;
            case 7: TroubleshootingActivity.toggleWaiting(activity, layout, v); break;
            case 8: TroubleshootingActivity.toggleBad(activity, layout, v); break;
            default: TroubleshootingActivity.toggleKey(activity, layout, v); break;
        }
    }
}
