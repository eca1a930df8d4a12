/*
 * Stand-in for CameraX (androidx.camera:camera-core): an edge of the processing graph, a type
 * only.
 */
package androidx.camera.core.processing;

public final class SurfaceEdge {
}
