/*
 * Routes a click to one of the activity's static handleAction methods, picked by an index fixed at
 * construction, so one listener class can serve several views; the stored activity and layout are
 * passed through unchanged on every click.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.eltatia.tunnel.activities.TroubleshootingActivity;

public final class TroubleshootingClickListener implements View.OnClickListener {

    /**
     * Selects the handler: 0 to 8 map to handleAction0 through handleAction8, and any other value,
     * negatives included, falls to handleDefaultAction.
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
        // For example, actionIndex 3 calls handleAction3 with the stored activity, the stored
        // layout and the clicked view v.
        switch (actionIndex) {
            case 0: TroubleshootingActivity.handleAction0(activity, layout, v); break;
            case 1: TroubleshootingActivity.handleAction1(activity, layout, v); break;
            case 2: TroubleshootingActivity.handleAction2(activity, layout, v); break;
            case 3: TroubleshootingActivity.handleAction3(activity, layout, v); break;
            case 4: TroubleshootingActivity.handleAction4(activity, layout, v); break;
            case 5: TroubleshootingActivity.handleAction5(activity, layout, v); break;
            case 6: TroubleshootingActivity.handleAction6(activity, layout, v); break;
            case 7: TroubleshootingActivity.handleAction7(activity, layout, v); break;
            case 8: TroubleshootingActivity.handleAction8(activity, layout, v); break;
            default: TroubleshootingActivity.handleDefaultAction(activity, layout, v); break;
        }
    }
}
