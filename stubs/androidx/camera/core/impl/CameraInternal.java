/*
 * Stand-in for CameraX (androidx.camera:camera-core): the internal camera, a type only.
 */
package androidx.camera.core.impl;

public interface CameraInternal {
}
