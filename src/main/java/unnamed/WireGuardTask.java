/*
 * A Runnable that calls one of two static WireGuardService methods on the service given at
 * construction, picked by the stage number.
 */
package unnamed;

import com.eltatia.tunnel.service.WireGuardService;

public final class WireGuardTask implements Runnable {
    public final int stage;
    public final WireGuardService  service;

    public WireGuardTask(WireGuardService service, int stage) {
        this.stage = stage;
        this.service = service;
    }

    @Override
    public final void run() {
        // Stage 0 selects runResume, and any other value, negatives included, falls to
        // runDataProbe.
        switch (this.stage) {
            case 0:
                WireGuardService.runResume(this.service);
                return;
            default:
                WireGuardService.runDataProbe(this.service);
                return;
        }
    }
}
