/*
 * Stand-in for CameraX (androidx.camera:camera-core): the capture pipeline, a type only.
 */
package androidx.camera.core.imagecapture;

public interface CameraCapturePipeline {
}
