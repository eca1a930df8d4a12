/*
 * Routes a click to one of four static ToolsActivity forwarding methods, chosen by an index fixed
 * at construction, and passes them the stored activity, list and clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.activities.ToolsActivity;

import java.util.List;

public final class ToolsClickHandler implements View.OnClickListener {
    public final ToolsActivity toolsActivity;
    /**
     * Raw list handed unchanged to whichever forwarding method runs.
     */
    public final List itemList;
    public final int actionIndex;

    public ToolsClickHandler(ToolsActivity activity, List list, int actionIndex) {
        this.actionIndex = actionIndex;
        this.toolsActivity = activity;
        this.itemList = list;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0, 1 and 2 select logs, item and home; any other value, including negatives,
        // falls through to tools.
        switch (actionIndex) {
            case 0:
                ToolsActivity.forwardSetupNavLogs(toolsActivity, itemList, view);
                return;
            case 1:
                ToolsActivity.forwardSetupNavItem(toolsActivity, itemList, view);
                return;
            case 2:
                ToolsActivity.forwardSetupNavHome(toolsActivity, itemList, view);
                return;
            default:
                ToolsActivity.forwardSetupNavTools(toolsActivity, itemList, view);
                return;
        }
    }
}
