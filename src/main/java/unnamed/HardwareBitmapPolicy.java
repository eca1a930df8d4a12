/*
 * Answers both of Coil's hardware-bitmap checks with a single boolean set at construction, so the
 * main-thread answer ignores the requested size.
 */
package unnamed;

import coil3.size.Size;
import coil3.util.HardwareBitmapService;

public final class HardwareBitmapPolicy implements HardwareBitmapService {
    public final boolean allowHardware;

    public HardwareBitmapPolicy(boolean bl) {
        this.allowHardware = bl;
    }

    @Override
    public final boolean allowHardwareMainThread(Size size) {
        return this.allowHardware;
    }

    @Override
    public final boolean allowHardwareWorkerThread() {
        return this.allowHardware;
    }
}
