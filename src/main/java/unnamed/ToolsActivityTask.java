/*
 * Defers one of three ToolsActivity ping actions, chosen by an index, so it can be posted to an
 * executor or handler. The activity and label are captured at construction, and run() passes both
 * to the matching static forwarding method.
 */
package unnamed;

import com.eltatia.tunnel.activities.ToolsActivity;

public final class ToolsActivityTask implements Runnable {
    public final int index;
    public final ToolsActivity activity;
    public final String label;

    public ToolsActivityTask(final ToolsActivity toolsActivity, final String label, final int index) {
        this.index = index;
        this.activity = toolsActivity;
        this.label = label;
    }

    @Override
    public final void run() {
        // An index of 0 pings, 1 shows a ping line, and any other value, such as 2 or -1, cancels.
        switch (index) {
            case 0: {
                ToolsActivity.forwardPingOnce(this.activity, label);
                break;
            }
            case 1: {
                ToolsActivity.forwardPingLine(this.activity, label);
                break;
            }
            default: {
                ToolsActivity.forwardCancelPing(this.activity, label);
            }
        }
    }
}
