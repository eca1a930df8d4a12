/*
 * Routes a menu item click to one of three static handlers on NetworkActivity, chosen by the
 * selector given at construction. The handler's result is returned as the flag saying whether the
 * click was consumed.
 */
package unnamed;

import android.view.MenuItem;

import com.eltatia.tunnel.activities.NetworkActivity;

public final class NetworkMenuClickListener implements MenuItem.OnMenuItemClickListener {
    // Chooses which menu handler of the activity runs on click
    public final int selector;
    public final NetworkActivity activity;

    public NetworkMenuClickListener(NetworkActivity activity, int selector) {
        super();
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.selector) {
            case 0:
                return NetworkActivity.onAddItemClick(activity, item);
            case 1:
                return NetworkActivity.onDeleteItemClick(activity, item);
            // Every selector other than 0 and 1 reaches the third handler.
            default:
                return NetworkActivity.onOptionItemClick(activity, item);
        }
    }
}
