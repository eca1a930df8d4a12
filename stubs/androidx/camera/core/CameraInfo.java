/*
 * Stand-in for CameraX (androidx.camera:camera-core): the information of a camera, a type only.
 */
package androidx.camera.core;

public interface CameraInfo {
}
