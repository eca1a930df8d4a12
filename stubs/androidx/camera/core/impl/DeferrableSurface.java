/*
 * Stand-in for CameraX (androidx.camera:camera-core): a surface made later; only the members that
 * the glue calls (plain bodies).
 */
package androidx.camera.core.impl;

public abstract class DeferrableSurface {

    public void close() {
    }

    public void decrementUseCount() {
    }
}
