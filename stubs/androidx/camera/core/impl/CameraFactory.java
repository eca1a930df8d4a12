/*
 * Stand-in for CameraX (androidx.camera:camera-core): the factory of cameras; only the members
 * that the glue calls (plain bodies).
 */
package androidx.camera.core.impl;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;

public interface CameraFactory {

    interface Provider {
        CameraFactory newInstance(Context context, CameraThreadConfig threadConfig,
                CameraSelector availableCamerasLimiter, long cameraOpenRetryMaxTimeoutInMs)
                throws InitializationException;
    }
}
