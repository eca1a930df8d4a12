/*
 * Static helpers that build a low-importance notification channel and set its badge and
 * description, and that build file system exceptions and relative paths from name segments.
 */
package unnamed;

import android.app.NotificationChannel;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class ChannelsAndPaths {
    public static NotificationChannel createChannel(String ANI) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW; the argument is the channel id, the
        // fixed string its visible name.
        return new NotificationChannel(ANI, "openconnect_channel", 2);
    }

    public static FileSystemException deleteFailure() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static FileSystemLoopException loopException(String t) {
        return new FileSystemLoopException(t);
    }

    public static Path path(String[] segments) {
        // The empty first part makes the path consist only of the joined segments.
        return Paths.get("", segments);
    }

    public static void noop() {

    }

    public static void enableBadge(NotificationChannel c) {
        c.setShowBadge(true);
    }

    public static Path parentPath(String[] segments) {
        // The leading ".." makes the path start one directory above where it is resolved.
        return Paths.get("..", segments);
    }

    public static void setDescription(NotificationChannel c) {
        c.setDescription("Openconnect Notification");
    }
}
