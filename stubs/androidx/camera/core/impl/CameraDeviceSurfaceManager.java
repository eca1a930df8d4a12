/*
 * Stand-in for CameraX (androidx.camera:camera-core): the surface manager of camera devices; only
 * the members that the glue calls (plain bodies).
 */
package androidx.camera.core.impl;

import android.content.Context;
import androidx.camera.core.InitializationException;
import java.util.Set;

public interface CameraDeviceSurfaceManager {

    interface Provider {
        CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager, Set availableCameraIds)
                throws InitializationException;
    }
}
