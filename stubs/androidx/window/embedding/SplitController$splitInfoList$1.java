/*
 * Stand-in for androidx.window (the real window 1.0.0 is kept off the class path): only the
 * members that the glue calls; plain bodies, since the real ones are library internals that no
 * served artifact exposes.
 */
package androidx.window.embedding;

import kotlin.Unit;

public final class SplitController$splitInfoList$1 {
    public static Object removeListener(SplitController controller, CallbackConsumer consumer) { return Unit.INSTANCE; }
}
