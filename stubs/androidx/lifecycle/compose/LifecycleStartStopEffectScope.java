/*
 * Stand-in for androidx.lifecycle:lifecycle-runtime-compose: a type that the glue names
 */
package androidx.lifecycle.compose;

public class LifecycleStartStopEffectScope {
}
