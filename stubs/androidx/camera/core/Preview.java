/*
 * Stand-in for CameraX (androidx.camera:camera-core): the preview use case; only the members that
 * the glue calls (plain bodies).
 */
package androidx.camera.core;

public final class Preview {

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
