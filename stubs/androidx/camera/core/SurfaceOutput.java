/*
 * Stand-in for CameraX (androidx.camera:camera-core): an output surface; only the members that the
 * glue calls (plain bodies).
 */
package androidx.camera.core;

public interface SurfaceOutput {

    abstract class Event {
    }
}
