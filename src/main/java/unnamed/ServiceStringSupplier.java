/*
 * Returns a value on demand by passing the stored service to one of six static V2RayVpnService
 * methods, so a single Function0 class can back several deferred initializers.
 */
package unnamed;

import com.v2ray.ang.service.V2RayVpnService;

import kotlin.jvm.functions.Function0;

public final class ServiceStringSupplier implements Function0 {

    /**
     * Set once at construction: 0 to 4 each select one accessor.
     */
    public final int caseIndex;
    public final V2RayVpnService vpnService;

    public ServiceStringSupplier(V2RayVpnService service, int index) {
        this.caseIndex = index;
        this.vpnService = service;
    }

    // One class serves several service initializers; caseIndex picks which one runs.
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return V2RayVpnService.tag(this.vpnService);
            case 1:
                return V2RayVpnService.lazyProperty(this.vpnService);
            case 2:
                return V2RayVpnService.lazyDelegate(this.vpnService);
            case 3:
                return V2RayVpnService.selector(this.vpnService);
            case 4:
                return V2RayVpnService.lazyComponent(this.vpnService);
            default:
                // Index 5, like every other value outside 0 to 4 (negatives included), ends up
                // here.
                return V2RayVpnService.lazyHandle(this.vpnService);
        }
    }
}
