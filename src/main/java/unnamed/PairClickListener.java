/*
 * Routes a view click to one of six static handlers in other classes, chosen by an integer fixed
 * at construction. Each handler receives the two stored objects, cast to the types it expects,
 * plus the clicked view.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltatia.tunnel.activities.LauncherActivity;
import com.eltatia.tunnel.activities.ToolsActivity;
import com.eltatia.tunnel.adapter.IpDashboardAdapter;
import com.eltatia.tunnel.dialogs.AddPayloadDialog;
import com.eltatia.tunnel.themes.ColorChooserFragment;

// Shared click listener; value selects which handler receives tag and content.
public final class PairClickListener implements View.OnClickListener
{
    /**
     * Callers must pair value with matching tag and content types. Nothing is checked here, so a
     * mismatch only shows up as a ClassCastException when the view is clicked.
     */
    public PairClickListener(Object tag, Object content, int value)
    {
        this.value = value;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its handler, so only one handler runs per click.
        switch (value) {
            case 0: {
                View contentView = (View)content;
                AddPayloadDialog.onConfigBound((AddPayloadDialog)tag, contentView, view);
                return;
            }
            case 1: {
                RadioButton colorSelectRadioButton = (RadioButton)content;
                ColorChooserFragment.onColorSelected((ColorChooserFragment)tag, colorSelectRadioButton, view);
                return;
            }
            case 2: {
                IpDashboardAdapter.ViewHolder.runItemClick((IpDashboardAdapter.ViewHolder)tag, (IpDashboardAdapter)content, view);
                return;
            }
            case 3: {
                LauncherActivity.saveUser((LauncherActivity)tag, (AlertDialog)content, view);
                return;
            }
            // Any value other than 0 to 3, negatives included, lands here; for example, 5 and -1
            // both reach the ping dialog stop handler.
            default: {
                ToolsActivity.forwardPingDialogStop((ToolsActivity)tag, (BottomSheetDialog)content, view);
            }
        }
    }


    /**
     * These fields are final, so an instance always dispatches to the same handler with the same
     * objects.
     */
    public final int value;
    public final Object tag;
    public final Object content;
}
