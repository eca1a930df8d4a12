/*
 * Static one-call wrappers that forward straight to platform builders and java.nio file utilities,
 * covering font loading, temp file and directory creation, notification channel settings, job
 * constraints and text justification. No state is kept, and each method changes only the object
 * passed in.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.StaticLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

// Thin static wrappers around newer platform APIs
public abstract class CompatHelpers {
    public static Typeface.Builder newFontBuilderFromAssets(AssetManager assets, String path) {
        return new Typeface.Builder(assets, path);
    }

    public static Typeface.Builder newFontBuilderFromFile(File file) {
        return new Typeface.Builder(file);
    }

    public static Path createTempFile(Path dir, String prefix, FileAttribute<?>[] attrs) throws IOException {
        // A null suffix makes Files append its default ".tmp" suffix to the generated name.
        return Files.createTempFile(dir, prefix, null, attrs);
    }

    public static Path createTempDirectory(Path dir, FileAttribute<?>[] attrs) throws IOException {
        // A null prefix lets Files generate the whole directory name.
        return Files.createTempDirectory(dir, null, attrs);
    }

    public static void silenceChannel(NotificationChannel channel)
    {
        // Passing null for both sound and audio attributes leaves notifications on this channel
        // without a sound.
        channel.setSound(null, null);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean condition)
    {
        builder.setRequiresBatteryNotLow(condition);
    }

    public static void setJustification(StaticLayout.Builder builder, int justificationMode)
    {
        builder.setJustificationMode(justificationMode);
    }

    public static void disableVibration(NotificationChannel channel)
    {
        channel.enableVibration(false);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean condition)
    {
        builder.setRequiresStorageNotLow(condition);
    }
}
