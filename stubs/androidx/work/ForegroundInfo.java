/*
 * Stand-in for WorkManager (androidx.work:work-runtime): the foreground information of a worker, a
 * type only.
 */
package androidx.work;

public final class ForegroundInfo {
}
