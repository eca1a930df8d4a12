/*
 * One click listener serves two screens: the stored mode picks whether a click goes to
 * ToolsActivity's speed test start or to UsageMonitoringDialog, passing along the same views
 * captured at construction.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.eltatia.tunnel.activities.ToolsActivity;
import com.eltatia.tunnel.dialogs.UsageMonitoringDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final TextView titleView, subtitleView, statusView;
    // 0 routes the click to ToolsActivity, any other value to UsageMonitoringDialog
    public final int mode;
    /**
     * Both are held as KeyEvent.Callback so one field can hold an activity, dialog or view.
     * onClick casts them to the type the chosen mode needs, so a mismatched object throws
     * ClassCastException only when clicked.
     */
    public final KeyEvent.Callback activity, callback;
    public final View progressBar;

    /**
     * The first parameter is stored as callback, not titleView, and the first TextView becomes
     * titleView, so callers must follow this order.
     */
    public ActionClickListener(KeyEvent.Callback titleView, TextView view, TextView subtitleView, TextView statusView, View progressBar, KeyEvent.Callback activity, int mode) {
        this.mode = mode;
        this.callback = titleView;
        this.titleView = view;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The clicked view v is passed through unchanged as the last argument.
                ToolsActivity.forwardSpeedTestStart(
                        (AppCompatButton) callback,
                        titleView,
                        subtitleView,
                        statusView,
                        (ProgressBar) progressBar,
                        (ToolsActivity) activity,
                        v);
                break;
            default:
                // Here progressBar stays an uncast View and activity is cast to View, so objects
                // supplied for this mode must be views.
                UsageMonitoringDialog.onPeriodTabClick(
                        (UsageMonitoringDialog) callback,
                        titleView,
                        subtitleView,
                        statusView,
                        progressBar,
                        (View) activity,
                        v);
                break;
        }
    }
}
