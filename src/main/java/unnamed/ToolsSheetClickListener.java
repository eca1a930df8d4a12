/*
 * Routes a click to one of several static handlers in other activities, picked by an integer fixed
 * at construction, and passes each handler the same bottom sheet dialog along with the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltatia.tunnel.activities.ActivityUi;
import com.eltatia.tunnel.activities.SshActivity;
import com.eltatia.tunnel.activities.ToolsActivity;

public final class ToolsSheetClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; values 0 to 5 each have their own case and every other value
     * falls to the default.
     */
    public final int selector;
    /**
     * Handed unchanged to whichever handler runs as its first argument.
     */
    public final BottomSheetDialog sheet;

    public ToolsSheetClickListener(BottomSheetDialog dialog, int index) {
        this.selector = index;
        this.sheet = dialog;
    }

    /**
     * Example: selector 4 calls ToolsActivity.forwardHostCheckerClose with the dialog and the view.
     */
    @Override public final void onClick(View view) {

        switch (this.selector) {

            case 1:
                SshActivity.forwardGET(this.sheet, view);
                return;

            case 0:
                ActivityUi.viewEpIcon(this.sheet, view);
                return;


            case 2:
                SshActivity.forwardProxyIp(this.sheet, view);
                return;

            case 3:
                ToolsActivity.forwardSpeedTestClose(this.sheet, view);
                return;

            case 4:
                ToolsActivity.forwardHostCheckerClose(this.sheet, view);
                return;

            case 5:
                ToolsActivity.forwardHttpInspectorClose(this.sheet, view);
                return;


            // Also reached by negative or larger values, such as -1 or 6.
            default:
                ToolsActivity.forwardPortCheckerClose(this.sheet, view);
                return;

        }

    }

}
