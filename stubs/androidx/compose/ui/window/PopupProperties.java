/*
 * Stand-in for Jetpack Compose (androidx.compose.ui): a type that the glue names
 */
package androidx.compose.ui.window;

public final class PopupProperties {
}
