/*
 * Reads back the minimum time between content-change events stored on an accessibility node.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class NodeInfoDurationGetter {
    public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getMinDurationBetweenContentChanges();
    }
}
