/*
 * Static helpers that each forward their arguments to one Android or NIO call: they build
 * notification channels and adjust their lights, create font variation axes, and walk a file tree.
 * No state is shared, so the methods can be called in any order.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.fonts.FontVariationAxis;

import com.eltatia.tunnel.R;
import com.eltatia.tunnel.activities.OpenVPNApplication;
import com.eltatia.tunnel.service.SShService;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class NotificationUtils {

    /**
     * Takes the display name before the id, the reverse of createMinPriorityChannel, so swapped
     * arguments still compile.
     */
    public static NotificationChannel createLowPriorityChannel(CharSequence appName, String stringId) {
        return new NotificationChannel(stringId, appName, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createMinPriorityChannel(String stringId, String name) {
        return new NotificationChannel(stringId, name, NotificationManager.IMPORTANCE_MIN);
    }

    /**
     * The "wght" tag is the weight axis, so createWeightAxis(700f) equals createFontAxis("wght",
     * 700f).
     */
    public static FontVariationAxis createWeightAxis(float weight) {
        return new FontVariationAxis("wght", weight);
    }

    public static FontVariationAxis createFontAxis(String tag, float value) {
        return new FontVariationAxis(tag, value);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    public static void applyLightColor(NotificationChannel channel) {
        channel.setLightColor(OpenVPNApplication.getApp().getColor(R.color.colorPrimary));
    }

    // The builder is created and discarded.
    public static void createNotificationBuilder(SShService service, String stringId) {
        new Notification.Builder(service, stringId);
    }

    // The channel is created and discarded.
    public static void createDefaultChannel(CharSequence appName, String stringId) {
        new NotificationChannel(stringId, appName,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * A maxDepth of 0 visits only start itself; options is passed through unchanged as the
     * visit-option set.
     */
    public static void walkFiles(Path start, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        Files.walkFileTree(start, options, maxDepth, visitor);
    }

    /**
     * Lights stay off until turnOnLights is called on the same channel.
     */
    public static void turnOffLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void turnOnLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

}
