/*
 * Stand-in for CameraX (androidx.camera:camera-camera2): a provider of camera characteristics;
 * only the members that the glue calls (plain bodies).
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraCharacteristicsProvider {
    <T> T get(CameraCharacteristics.Key<T> key);
}
