/*
 * Runnable that calls one of four static LauncherActivity routines, chosen by the step fixed at
 * construction, and passes them the stored activity; it keeps no other state.
 */
package unnamed;

import com.eltatia.tunnel.activities.LauncherActivity;

public final class DelayedLaunch implements Runnable {
    public final int step;
    public final LauncherActivity activity;

    public DelayedLaunch(final LauncherActivity activity, final int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0: {
                LauncherActivity.checkAccount(this.activity);
                break;
            }

            case 1: {
                LauncherActivity.openLogin(this.activity);
                break;
            }

            case 2: {
                LauncherActivity.openMain(this.activity);
                break;
            }

            // Any step other than 0, 1 or 2, including negatives such as -1, ends up here.
            default: {
                LauncherActivity.showRetryDialog(this.activity);
                break;
            }
        }
    }
}
