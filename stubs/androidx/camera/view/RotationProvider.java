/*
 * Stand-in for CameraX (androidx.camera:camera-view): the device rotation provider; only the
 * members that the glue calls (plain bodies).
 */
package androidx.camera.view;

public final class RotationProvider {

    public interface Listener {
        void onRotationChanged(int rotation);
    }
}
