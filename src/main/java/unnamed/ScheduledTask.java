/*
 * The task that a TimedSyncContext runs when its time is up (see DelayedTask); it does nothing
 * here.
 */
package unnamed;

public class ScheduledTask implements Runnable {

    @Override
    public void run() {
    }
}
