/*
 * Stand-in for CameraX (androidx.camera:camera-core): a camera image, a type only.
 */
package androidx.camera.core;

public interface ImageProxy {
}
