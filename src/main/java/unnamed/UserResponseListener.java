/*
 * One object serves as both the Volley success and error listener, sending either outcome to
 * static LauncherActivity handlers along with the stored activity.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.eltatia.tunnel.activities.LauncherActivity;

public final class UserResponseListener implements Response.Listener, Response.ErrorListener {
    public final LauncherActivity activity;

    public UserResponseListener(final LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        LauncherActivity.handleRequestError(this.activity, volleyError);
    }

    @Override
    public void onResponse(final Object response) {
        // Assumes a String body; any other response type throws ClassCastException here.
        LauncherActivity.handleResponse(this.activity, (String)response);
    }
}
