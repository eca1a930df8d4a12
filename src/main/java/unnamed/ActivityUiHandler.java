/*
 * Adapts one object to four callback interfaces so a single instance built with an ActivityUi can
 * be registered for Volley errors, popup menu clicks, activity results and swipe-to-refresh. Every
 * callback calls a static ActivityUi method and passes the stored ActivityUi. Only activity
 * results and menu clicks branch on the selector.
 */
package unnamed;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.eltatia.tunnel.activities.ActivityUi;

/**
 * Forwards callbacks to static handlers on {@link ActivityUi}; {@code selector} picks the handler.
 */
public final class ActivityUiHandler implements Response.ErrorListener, PopupMenu.OnMenuItemClickListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Fixed at construction. Activity results treat 2 to 8 as ActivityResult routes and any other
     * value as a Boolean result, while menu clicks single out only 1.
     */
    public final int selector;
    public final ActivityUi ui;

    public ActivityUiHandler(int n, ActivityUi activityUi) {
        this.selector = n;
        this.ui = activityUi;
    }

    @Override
    public void onActivityResult(Object object) {
        // Any selector outside 2 to 8, for example 0 or 1, takes the default branch. The result
        // must then be a Boolean, or the cast throws ClassCastException.
        switch (this.selector) {
            default: {
                Boolean bl = (Boolean)object;
                ActivityUi.handleBooleanResult(this.ui, bl);
                return;
            }
            case 8: {
                ActivityUi.handleResultForRequest8(this.ui, (ActivityResult)object);
                return;
            }
            case 7: {
                ActivityUi.handleResultForRequest7(this.ui, (ActivityResult)object);
                return;
            }
            case 6: {
                ActivityUi.handleResultForRequest6(this.ui, (ActivityResult)object);
                return;
            }
            case 5: {
                ActivityUi.handleResultForRequest5(this.ui, (ActivityResult)object);
                return;
            }
            case 4: {
                ActivityUi.handleResultForRequest4(this.ui, (ActivityResult)object);
                return;
            }
            case 3: {
                ActivityUi.handleVpnPermissionResult(this.ui, (ActivityResult)object);
                return;
            }
            case 2: 
        }
        // Only selector 2 reaches this call, because its empty case leaves the switch instead of
        // returning.
        ActivityUi.handleSummaryResult(this.ui, (ActivityResult)object);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Every Volley error goes to the same handler, whatever the selector.
        ActivityUi.handleVolleyError(this.ui, volleyError);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Selector 1 falls out of the switch to the menu handler below; any other value, such as
        // 3, returns the default handler's result.
        switch (this.selector) {
            default: {
                return ActivityUi.handleMenuItemClickDefault(this.ui, menuItem);
            }
            case 1: 
        }
        return ActivityUi.handleMainMenuClick(this.ui, menuItem);
    }

    @Override
    public void onRefresh() {
        // The selector has no effect on refresh handling.
        ActivityUi.handleRefresh(this.ui);
    }
}
