/*
 * Stand-in for CameraX (androidx.camera:camera-core): a camera selector, a type only.
 */
package androidx.camera.core;

public final class CameraSelector {
}
