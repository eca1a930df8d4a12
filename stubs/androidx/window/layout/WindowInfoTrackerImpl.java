/*
 * Stand-in for androidx.window (the real window 1.0.0 is kept off the class path): a type that the
 * glue names
 */
package androidx.window.layout;

public final class WindowInfoTrackerImpl {
}
