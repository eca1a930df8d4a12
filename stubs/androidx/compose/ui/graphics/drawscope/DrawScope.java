/*
 * Stand-in for Jetpack Compose graphics (androidx.compose.ui:ui-graphics): a type that the glue
 * names
 */
package androidx.compose.ui.graphics.drawscope;

public interface DrawScope {
}
