/*
 * Stand-in for Jetpack Compose (androidx.compose.runtime): a type that the glue names
 */
package androidx.compose.runtime;

public final class MovableContentStateReference {
}
