/*
 * Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): the
 * guard of critical sections; only the members that the glue calls (plain bodies).
 */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection<T> {
        T execute();
    }
}
