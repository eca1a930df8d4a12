/*
 * Stand-in for WorkManager (androidx.work:work-runtime): the tracer of work, a type only.
 */
package androidx.work;

public interface Tracer {
}
