/*
 * Bundles a ToolsActivity with a case number so that one Runnable type can later trigger any of
 * six activity actions, such as starting the ping timer or showing the download result. The choice
 * is fixed at construction.
 */
package unnamed;

import com.eltatia.tunnel.activities.ToolsActivity;

public final class ActivityTaskRunner implements Runnable {
    public final int caseIndex;
    public final ToolsActivity activity;

    public ActivityTaskRunner(ToolsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    // Runs the activity action selected by caseIndex.
    @Override
    public final void run() {
        // Any caseIndex outside 0 to 4, including negative values, falls to the default and
        // scrolls the log to the bottom.
        switch (caseIndex) {
            case 0:
                ToolsActivity.forwardStartPingTimer(activity);
                return;
            case 1:
                ToolsActivity.forwardRunDownloadTest(activity);
                return;
            case 2:
                ToolsActivity.forwardStopPing(activity);
                return;
            case 3:
                ToolsActivity.forwardHostCheckerStop(activity);
                return;
            case 4:
                ToolsActivity.forwardShowDownloadResult(activity);
                return;
            default:
                ToolsActivity.DNSTTTask.scrollLogToBottom(activity);
                return;
        }
    }
}
