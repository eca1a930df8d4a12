/*
 * Forwards a menu click to one of three static ServerActivity handlers picked by the stored index,
 * and the handler's boolean becomes the click result.
 */
package unnamed;

import android.view.MenuItem;

import com.eltatia.tunnel.activities.ServerActivity;

public final class ServerMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final ServerActivity activity;
    public final int itemIndex;

    public ServerMenuItemClickListener(ServerActivity activity, int itemIndex) {
        this.itemIndex = itemIndex;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        return switch (this.itemIndex) {
            case 0 -> ServerActivity.onAddItemClick(activity, it);
            case 1 -> ServerActivity.onDeleteItemClick(activity, it);
            // Any index besides 0 or 1, negatives included, uses the default handler.
            default -> ServerActivity.onExportItemClick(activity, it);
        };
    }
}
