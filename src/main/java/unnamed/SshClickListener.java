/*
 * Forwards a view click to one of four static SshActivity handlers, chosen by an integer set at
 * construction, passing along the stored activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.activities.SshActivity;

public final class SshClickListener implements View.OnClickListener {

    // Selects which SshActivity handler receives the click
    public final int action;
    public final SshActivity activity;

    public SshClickListener(SshActivity sshActivity, int action) {
        this.action = action;
        this.activity = sshActivity;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 2 map to the first three handlers; anything else, negatives included, goes
        // to the default one.
        switch (action) {
            case 0:
                SshActivity.onBackClick(activity, view);
                break;
            case 1:
                SshActivity.onPayloadClick(activity, view);
                break;
            case 2:
                SshActivity.onProxyClick(activity, view);
                break;
            default:
                SshActivity.onDefaultPortClick(activity, view);
                break;
        }
    }
}
