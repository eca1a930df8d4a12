/*
 * Stand-in for Jetpack Compose text (androidx.compose.ui:ui-text): a type that the glue names
 */
package androidx.compose.ui.text;

public final class ParagraphInfo {
}
