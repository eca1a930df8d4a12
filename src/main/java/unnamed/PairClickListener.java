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

// Shared click listener; the selector picks which handler receives owner and extra.
public final class PairClickListener implements View.OnClickListener
{
    /**
     * Callers must pair selector with matching owner and extra types. Nothing is checked here, so a
     * mismatch only shows up as a ClassCastException when the view is clicked.
     */
    public PairClickListener(Object owner, Object extra, int selector)
    {
        this.selector = selector;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its handler, so only one handler runs per click.
        switch (selector) {
            case 0: {
                AddPayloadDialog.onGeneratorClick((AddPayloadDialog)owner, (View)extra, view);
                return;
            }
            case 1: {
                ColorChooserFragment.onColorSelected((ColorChooserFragment)owner, (RadioButton)extra, view);
                return;
            }
            case 2: {
                IpDashboardAdapter.ViewHolder.runItemClick((IpDashboardAdapter.ViewHolder)owner, (IpDashboardAdapter)extra, view);
                return;
            }
            case 3: {
                LauncherActivity.saveUser((LauncherActivity)owner, (AlertDialog)extra, view);
                return;
            }
            // Any value other than 0 to 3, negatives included, lands here; for example, 5 and -1
            // both reach the ping dialog stop handler.
            default: {
                ToolsActivity.forwardPingDialogStop((ToolsActivity)owner, (BottomSheetDialog)extra, view);
            }
        }
    }


    /**
     * These fields are final, so an instance always dispatches to the same handler with the same
     * objects.
     */
    public final int selector;
    public final Object owner;
    public final Object extra;
}
