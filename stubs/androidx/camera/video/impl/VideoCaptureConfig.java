/*
 * Stand-in for CameraX (androidx.camera:camera-video): the video capture configuration, a type
 * only.
 */
package androidx.camera.video.impl;

public final class VideoCaptureConfig {
}
