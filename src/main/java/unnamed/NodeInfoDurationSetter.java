/*
 * Sets, on an accessibility node, the minimum spacing between content-change events it reports.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class NodeInfoDurationSetter {
    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo nodeInfo, Duration duration) {
        nodeInfo.setMinDurationBetweenContentChanges(duration);
    }
}
