/*
 * Stand-in for WorkManager (androidx.work:work-runtime): the parameters of a worker; only the
 * members that the glue calls (plain bodies).
 */
package androidx.work;

public final class WorkerParameters {

    public static final class RuntimeExtras {
    }
}
