/*
 * Supplies the Camera2 camera factory: each newInstance call builds a fresh Camera2CameraFactory
 * from the context, thread config, camera selector and long argument, passed through unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class CameraFactoryProvider implements CameraFactory.Provider {
    @Override
    public final CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector, long j) throws InitializationException {
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector, j);
    }
}
