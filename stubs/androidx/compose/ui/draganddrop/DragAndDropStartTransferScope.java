/*
 * Stand-in for Jetpack Compose (androidx.compose.ui): a type that the glue names
 */
package androidx.compose.ui.draganddrop;

public interface DragAndDropStartTransferScope {
}
