/*
 * Stand-in for CameraX (androidx.camera:camera-core): an image that forwards to another; only the
 * members that the glue calls (plain bodies).
 */
package androidx.camera.core;

public abstract class ForwardingImageProxy implements ImageProxy {

    public interface OnImageCloseListener {
        void onImageClose(ImageProxy image);
    }
}
