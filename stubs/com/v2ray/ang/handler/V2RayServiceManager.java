/*
 * Stand-in for v2rayNG's V2RayServiceManager (another product's engine): it holds the running V2Ray
 * service, which V2RayVpnService sets while it runs.
 */
package com.v2ray.ang.handler;

import com.v2ray.ang.service.ServiceControl;

import java.lang.ref.SoftReference;

public final class V2RayServiceManager {
    public static final V2RayServiceManager INSTANCE = new V2RayServiceManager();

    private SoftReference<ServiceControl> serviceControl;

    private V2RayServiceManager() {
    }

    public SoftReference<ServiceControl> getServiceControl() {
        return serviceControl;
    }

    public void setServiceControl(SoftReference<ServiceControl> serviceControl) {
        this.serviceControl = serviceControl;
    }
}
