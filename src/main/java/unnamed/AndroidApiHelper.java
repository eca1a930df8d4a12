/*
 * Static wrappers around newer Android platform APIs that build ad selection configs and
 * impression report requests, cast an object to SegmentFinder, and set the pending-intent
 * background activity start mode on ActivityOptions.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.app.ActivityOptions;
import android.text.SegmentFinder;

public abstract class AndroidApiHelper
{
    public static AdSelectionConfig.Builder newBuilder()
    {
        return new AdSelectionConfig.Builder();
    }

    public static ReportImpressionRequest newReportImpressionRequest(long l, AdSelectionConfig adselectionconfig)
    {
        return new ReportImpressionRequest(l, adselectionconfig);
    }

    /**
     * The cast throws ClassCastException when obj is not a SegmentFinder, while null passes
     * through unchanged.
     */
    public static SegmentFinder toSegmentFinder(Object obj)
    {
        return (SegmentFinder)obj;
    }

    public static void doNothing()
    {
    }

    public static void setBackgroundStartMode(ActivityOptions activityoptions, int i)
    {
        activityoptions.setPendingIntentBackgroundActivityStartMode(i);
    }
}
