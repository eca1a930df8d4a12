/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): whether a bitmap may use hardware memory.
 */
package coil3.util;

import coil3.size.Size;

public interface HardwareBitmapService {
    boolean allowHardwareMainThread(Size size);

    boolean allowHardwareWorkerThread();
}
