/*
 * Stand-in for CameraX (androidx.camera:camera-core): a capture callback, a type only.
 */
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
