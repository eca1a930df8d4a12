/*
 * Stand-in for WorkManager (androidx.work:work-runtime): the token of a started work, a type only.
 */
package androidx.work.impl;

public final class StartStopToken {
}
