/*
 * Captures one usage snapshot as a Runnable that, when run, passes every captured value unchanged
 * to UsageMonitoringDialog.show; it holds no mutable state and does nothing else.
 */
package unnamed;

import com.eltatia.tunnel.dialogs.UsageMonitoringDialog;

import java.lang.ref.WeakReference;

public final class UsageMonitorTask implements Runnable {

  public final double thresholdRatio;
  public final double usageRatio;
  public final long maxBytes;
  public final long totalBytes;
  public final long usedBytes;
  public final int sampleCount;
  public final long startMillis;
  public final UsageMonitoringDialog monitoringDialog;
  /**
   * Held through a WeakReference, so this pending task does not by itself keep the referent
   * reachable.
   */
  public final WeakReference contextRef;

  public UsageMonitorTask(WeakReference contextRef, UsageMonitoringDialog monitoringDialog, long nowMillis, int sampleCount, long usedBytes, long totalBytes,
                                 long maxBytes, double usageRatio, double thresholdRatio) {
    this.contextRef = contextRef;
    this.monitoringDialog = monitoringDialog;
    // The caller's nowMillis is stored here, so it records when the task was built, not when run
    // executes.
    this.startMillis = nowMillis;
    this.sampleCount = sampleCount;
    this.usedBytes = usedBytes;
    this.totalBytes = totalBytes;
    this.maxBytes = maxBytes;
    this.usageRatio = usageRatio;
    this.thresholdRatio = thresholdRatio;
  }

  @Override
  public final void run() {
    UsageMonitoringDialog.show(this.contextRef, this.monitoringDialog, this.startMillis, this.sampleCount, this.usedBytes, this.totalBytes, this.maxBytes, this.usageRatio, this.thresholdRatio);
  }
}
