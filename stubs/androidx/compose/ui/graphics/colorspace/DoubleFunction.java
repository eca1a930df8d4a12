/*
 * Stand-in for Jetpack Compose graphics (androidx.compose.ui:ui-graphics): a colour transfer
 * function.
 */
package androidx.compose.ui.graphics.colorspace;

public interface DoubleFunction {
    double invoke(double x);
}
