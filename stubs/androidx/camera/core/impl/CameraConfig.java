/*
 * Stand-in for CameraX (androidx.camera:camera-core): a camera configuration, a type only.
 */
package androidx.camera.core.impl;

public interface CameraConfig {
}
