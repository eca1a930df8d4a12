/*
 * Routes a view click to one of thirteen screen-specific handlers, so one listener class can serve
 * many different views. The constructor stores an owner object and an integer code. On each click
 * the code picks a case, which casts the stored object to the type that case expects and passes
 * it, with the clicked view, to a static handler. Code and owner must be paired correctly, because
 * a mismatched pair throws ClassCastException when the click happens.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.eltatia.tunnel.activities.ConnectionSummaryActivity;
import com.eltatia.tunnel.activities.LoginActivity;
import com.eltatia.tunnel.activities.ToolsActivity;
import com.eltatia.tunnel.activities.UsageActivity;
import com.eltatia.tunnel.activities.VipAccessActivity;
import com.eltatia.tunnel.dialogs.UsageMonitoringDialog;
import com.eltatia.tunnel.logger.JcLogs;
import com.eltatia.tunnel.themes.ColorChooserFragment;
import com.eltatia.tunnel.view.SpaceNavigationView;
import com.v2ray.ang.ui.PerAppProxyActivity;

import io.github.g00fy2.quickie.QROverlayView;

import kotlin.jvm.functions.Function0;

public final class SelectorClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Held as Object because its real type depends on selector: code 9 expects a TextView, code 3
     * another OnClickListener, code 7 a Function0, and the rest the owning screen or widget.
     */
    public final Object tag;

    public SelectorClickListener(Object obj, int i) {
        this.selector = i;
        this.tag = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ColorChooserFragment.onApplyClick((ColorChooserFragment) this.tag, view);
                return;
            case 1:
                ConnectionSummaryActivity.showDisconnectDialog((ConnectionSummaryActivity) this.tag, view);
                return;
            case 2:
                JcLogs.onBackClick((JcLogs) this.tag, view);
                return;
            case 3:
                JcLogs.forwardClick((View.OnClickListener) this.tag, view);
                return;
            case 4:
                LoginActivity.onLoginClick((LoginActivity) this.tag, view);
                return;
            case 6:
                PerAppProxyActivity.onResume$lambda$5((PerAppProxyActivity) this.tag, view);
                return;
            case 7:
                // Case 7 ignores the clicked view; the stored object must be a Function0, and it
                // is invoked with no arguments.
                QROverlayView.Companion companion = QROverlayView.Companion;
                ((Function0) this.tag).invoke();
                return;
            case 8:
                SpaceNavigationView.onItemClick((SpaceNavigationView) this.tag, view);
                return;
            case 9:
                ToolsActivity.clearInput((TextView) this.tag, view);
                return;
            case 10:
                UsageActivity.onBackClick((UsageActivity) this.tag, view);
                return;
            case 11:
                // Unlike every other case, this handler takes the view first and the owner second.
                UsageMonitoringDialog.onConnectClick(view, (UsageMonitoringDialog) this.tag);
                return;
            // Any code outside 0 to 11 reaches this handler, so the stored object must then be a
            // VipAccessActivity.
            default:
                VipAccessActivity.showUnlockMessage((VipAccessActivity) this.tag, view);
                return;
        }
    }
}
