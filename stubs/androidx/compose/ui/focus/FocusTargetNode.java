/*
 * Stand-in for Jetpack Compose (androidx.compose.ui): only the members that the glue calls; plain
 * bodies, since the real ones are library internals that no served artifact exposes.
 */
package androidx.compose.ui.focus;

public final class FocusTargetNode {
}
