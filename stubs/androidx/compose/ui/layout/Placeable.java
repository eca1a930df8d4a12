/*
 * Stand-in for Jetpack Compose (androidx.compose.ui): a type that the glue names
 */
package androidx.compose.ui.layout;

public abstract class Placeable {
    /** The scope in which a layout places its children. */
    public abstract static class PlacementScope {
    }
}
