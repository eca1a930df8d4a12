/*
 * Stand-in for Jetpack Compose (androidx.compose.runtime): a type that the glue names
 */
package androidx.compose.runtime.composer.gapbuffer;

public final class SlotReader {
}
