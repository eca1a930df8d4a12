/*
 * Stand-in for CameraX (androidx.camera:camera-core): the threads of the camera, a type only.
 */
package androidx.camera.core.impl;

public abstract class CameraThreadConfig {
}
