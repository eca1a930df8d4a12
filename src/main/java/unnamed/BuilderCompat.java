/*
 * Static wrappers that each forward one value to a platform builder setter: a JobInfo.Builder for
 * foreground importance or a required network, and a StaticLayout.Builder for fallback line
 * spacing.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;

public abstract class BuilderCompat {
    public static void markImportantWhileForeground(final JobInfo.Builder jobInfo) {
        jobInfo.setImportantWhileForeground(true);
    }
    
    public static void applyNetworkRequest(final JobInfo.Builder jobInfo, final NetworkRequest networkRequest) {
        jobInfo.setRequiredNetwork(networkRequest);
    }
    
    public static void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean value) {
        builder.setUseLineSpacingFromFallbacks(value);
    }
}
