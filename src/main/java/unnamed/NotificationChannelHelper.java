/*
 * Builds notification channels (API 26 and above) of default importance. init has nothing to set
 * up beforehand.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelHelper {

    public static void init() {
    }

    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
