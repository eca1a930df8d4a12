/*
 * Stand-in for CameraX (androidx.camera:camera-camera2): the Camera2 camera factory; only the
 * members that the glue calls (plain bodies).
 */
package androidx.camera.camera2.internal;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2CameraFactory implements CameraFactory {

    public Camera2CameraFactory(Context context, CameraThreadConfig threadConfig,
            CameraSelector availableCamerasSelector, long cameraOpenRetryMaxTimeoutInMs) {
    }
}
