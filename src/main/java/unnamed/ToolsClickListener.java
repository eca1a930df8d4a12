/*
 * Lets one listener class serve many views of ToolsActivity: each instance stores the activity and
 * a fixed index, and every click passes the clicked view to the static ToolsActivity method that
 * index selects.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.activities.ToolsActivity;

public final class ToolsClickListener implements View.OnClickListener {
    /**
     * Passed as the first argument to every forwarded handler.
     */
    public final ToolsActivity activity;
    /**
     * Fixed at construction, so a given listener always calls the same handler.
     */
    public final int index;

    public ToolsClickListener(ToolsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Route the click to the ToolsActivity handler chosen by index
        switch (index) {
            case 0: ToolsActivity.forwardSetupNavSettings(activity, view); break;
            case 1: ToolsActivity.forwardPingCheckerStart(activity, view); break;
            case 2: ToolsActivity.forwardPingClear(activity, view); break;
            case 3: ToolsActivity.forwardHttpInspector(activity, view); break;
            case 4: ToolsActivity.forwardHotspot(activity, view); break;
            case 5: ToolsActivity.forwardSpeedTest(activity, view); break;
            case 6: ToolsActivity.forwardPingChecker(activity, view); break;
            case 7: ToolsActivity.forwardPortChecker(activity, view); break;
            case 8: ToolsActivity.forwardHostChecker(activity, view); break;
            case 9: ToolsActivity.forwardHostCheckerRun(activity, view); break;
            case 10: ToolsActivity.forwardHostCheckerLogClear(activity, view); break;
            case 11: ToolsActivity.forwardDocs(activity, view); break;
            // Any index outside 0 to 11, such as -1 or 12, lands here instead of failing.
            default: ToolsActivity.forwardPortCheckerRun(activity, view); break;
        }
    }
}
