/*
 * Stand-in for CameraX (androidx.camera:camera-core): a filter of output sizes; only the members
 * that the glue calls (plain bodies).
 */
package androidx.camera.core.resolutionselector;

import android.util.Size;
import java.util.List;

public interface ResolutionFilter {
    List<Size> filter(List<Size> supportedSizes, int rotationDegrees);
}
