/*
 * Stand-in for CameraX (androidx.camera:camera-camera2): the camera characteristics; only the
 * members that the glue calls (plain bodies).
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsCompat {

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return null;
    }
}
