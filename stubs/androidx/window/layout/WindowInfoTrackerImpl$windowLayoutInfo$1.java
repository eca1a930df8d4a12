/*
 * Stand-in for androidx.window (the real window 1.0.0 is kept off the class path): only the
 * members that the glue calls; plain bodies, since the real ones are library internals that no
 * served artifact exposes.
 */
package androidx.window.layout;

import kotlin.Unit;
import kotlinx.coroutines.channels.ProducerScope;

public final class WindowInfoTrackerImpl$windowLayoutInfo$1 {
    public static void tag(ProducerScope scope, WindowLayoutInfo info) { }
    public static Object selector(WindowInfoTrackerImpl tracker, WindowLayoutInfoConsumer consumer) { return Unit.INSTANCE; }
}
