/*
 * Stand-in for CameraX (androidx.camera:camera-video): the callback of an encoder, a type only.
 */
package androidx.camera.video.internal.encoder;

public interface EncoderCallback {
}
