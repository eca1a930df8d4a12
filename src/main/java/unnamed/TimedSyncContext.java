/*
 * Groups a task handle with the synchronization context, scheduled executor and stopwatch used to
 * time it; the duration, closed flag and pending task begin as zero, false and null.
 */
package unnamed;

import com.google.common.base.Stopwatch;

import io.grpc.SynchronizationContext;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class TimedSyncContext { 
    public final ScheduledTask handle; 
  public final SynchronizationContext syncContext; 
  public final ScheduledExecutorService executor; 
  public final Stopwatch stopwatch; 
  public long durationNanos; 
  public boolean closed; 
  public ScheduledFuture pendingTask; 
 
  public TimedSyncContext(ScheduledTask handle, SynchronizationContext context, ScheduledExecutorService service, Stopwatch stopwatch) { 
    this.handle = handle; 
    this.syncContext = context; 
    this.executor = service; 
    this.stopwatch = stopwatch; 
    // Timing runs from construction, so the stopwatch passed in must not already be running, or
    // Guava throws IllegalStateException.
    stopwatch.start(); 
  } 
}
