/*
 * Routes a view click to one of three static ServerActivity handlers, picked by an integer fixed
 * at construction, passing the stored activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.activities.ServerActivity;

public final class ServerClickListener implements View.OnClickListener {

    // Selects which ServerActivity handler receives the click
    public final int action;
    public final ServerActivity activity;

    public ServerClickListener(ServerActivity serverActivity, int action) {
        this.action = action;
        this.activity = serverActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1, negatives included, reaches the default handler.
        switch (action) {
            case 0:
                ServerActivity.onCloseClick(activity, view);
                break;
            case 1:
                ServerActivity.onAddClick(activity, view);
                break;
            default:
                ServerActivity.onOptionClick(activity, view);
                break;
        }
    }
}
