/*
 * Acts as one window-insets listener that forwards each insets callback to a static handler picked
 * by a numeric selector. The selector, a flag, an Activity and an int are fixed at construction
 * and never change. Each callback passes those stored values, with the view and the incoming
 * insets, to that handler and returns its result.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.eltatia.tunnel.activities.ActivityUi;
import com.eltatia.tunnel.activities.HotshareActivity;
import com.eltatia.tunnel.activities.SshActivity;
import com.eltatia.tunnel.activities.ToolsActivity;
import com.eltatia.tunnel.activities.TroubleshootingActivity;
import com.eltatia.tunnel.activities.UsageActivity;
import com.eltatia.tunnel.dialogs.UsageMonitoringDialog;
import com.eltatia.tunnel.logger.JcLogs;
import com.v2ray.ang.ui.PerAppProxyActivity;
import com.v2ray.ang.ui.SettingsActivity;

/** Routes window insets to the handler selected by {@code selector}. */
public final class InsetsDispatcher implements OnApplyWindowInsetsListener {
    /**
     * Passed to every handler. The JcLogs constructor stores a JcLogs here, so JcLogs must be an
     * Activity subtype.
     */
    public final Activity activity;
    public final int colorResId;
    /**
     * Values 0 to 9 each pick one case below. Any other value falls through to the default branch.
     */
    public final int selector;
    public final boolean forceStatusBarColor;

    /**
     * The argument order differs from the field order. For example, (true, a, 3, 5) routes to the
     * SshActivity handler with colorResId 3.
     */
    public InsetsDispatcher(boolean forceStatusBarColor, Activity activity, int colorResId, int selector) {
        this.selector = selector;
        this.forceStatusBarColor = forceStatusBarColor;
        this.activity = activity;
        this.colorResId = colorResId;
    }

    /**
     * Fixes selector at 10, which no case matches, so every callback from this instance reaches
     * the JcLogs handler.
     */
    public InsetsDispatcher(JcLogs jcLogs, boolean forceStatusBarColor, int colorResId) {
        this.selector = 10;
        this.activity = jcLogs;
        this.forceStatusBarColor = forceStatusBarColor;
        this.colorResId = colorResId;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.selector) {
            case 0:
                // Cases 0 to 9 pass the same arguments in the order forceStatusBarColor, activity,
                // colorResId, view, insets.
                return ActivityUi.applyWindowInsets(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            case 1:
                return ActivityUi.applyInsetsPadding(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            case 2:
                return HotshareActivity.applyWindowInsets(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            case 3:
                return PerAppProxyActivity.뎨딐딁들땠듟땣땝딄둬돨땁땸뒷돵뒝듨뒬딀듨듔딁뒐땯되들돶듰땋듽듸땡둥딹됨돨듼땀땝딀땳땍됨땱뒀땵될됫땪뒼돨땲뎹딨딅딄땜딜땨듌땫둑딜땠뒨땮땸뎡둔됫듐뒾따됐돶둡땦땲땵뒤땄든땃든뒵둑따돶듻드뒋뎸뎸돨뒘듽땧딻땋딸땯뒹딤땤디뒀둡되땯뒾뎹뒷됴뒨딁땰들됨된딜둬땣땀땔딸됩땩돴땡뎨(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            case 4:
                return SettingsActivity.뎨될듼뒵돸딅딟도딹뒀됩땰둠땐둥돨두뒙땬딸딃땩땣듬땜땫뒤됩땤땃뎹돶뒬도뎻뒵듰됨돼될뎰딎둬딟딅딨땬땧뒉듼되됫딌되딅듻땀뎸도땄돠땠따땄땩둔딄딤두득땔땲딞땰뒾돨뎽딝된땵땭뒉땦딤뒐땵땳듽뒈땻돼딽들땧도뒻둥둡땰딝뒉딸뒛뒝둑듐땤득딝뒘땃따디뎡둥땥되땟땄돛땲둣땰뒋딟땯듟뎡둑뎠(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            case 5:
                return SshActivity.applyWindowInsets(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            case 6:
                return ToolsActivity.applyWindowInsets(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            case 7:
                return TroubleshootingActivity.applyWindowInsets(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            case 8:
                return UsageActivity.applyWindowInsets(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            case 9:
                return UsageMonitoringDialog.applyWindowInsets(this.forceStatusBarColor, this.activity, this.colorResId, view, windowInsetsCompat);
            default:
                // This branch casts activity to JcLogs and puts it before the flag. It assumes any
                // unmatched selector came with a JcLogs.
                return JcLogs.applyWindowInsets((JcLogs) this.activity, this.forceStatusBarColor, this.colorResId, view, windowInsetsCompat);
        }
    }
}
