/*
 * Stand-in for CameraX (androidx.camera:camera-core): a filter of cameras; only the members that
 * the glue calls (plain bodies).
 */
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {
    List filter(List cameraInfos);
}
