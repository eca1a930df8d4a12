/*
 * Stand-in for Jetpack Compose (androidx.compose.ui): only the members that the glue calls; plain
 * bodies, since the real ones are library internals that no served artifact exposes.
 */
package androidx.compose.ui.layout;

import kotlin.Unit;

public final class HorizontalRuler {
    /** The glue calls these on a null Companion, so they are static. */
    public static final class Companion {
        public static Object placeRuler(HorizontalRuler[] rulers, Placeable.PlacementScope scope, float position) { return Unit.INSTANCE; }
        public static Object placeRulers(HorizontalRuler[] rulers, Placeable.PlacementScope scope, float position) { return Unit.INSTANCE; }
    }
}
