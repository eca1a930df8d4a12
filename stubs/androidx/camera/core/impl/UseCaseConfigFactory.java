/*
 * Stand-in for CameraX (androidx.camera:camera-core): the factory of use case configurations; only
 * the members that the glue calls (plain bodies).
 */
package androidx.camera.core.impl;

import android.content.Context;

public interface UseCaseConfigFactory {

    interface Provider {
        UseCaseConfigFactory newInstance(Context context);
    }
}
