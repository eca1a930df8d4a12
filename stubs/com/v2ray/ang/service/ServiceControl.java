/*
 * Stand-in for v2rayNG's ServiceControl (another product's code): the running V2Ray service, as
 * V2RayServiceManager hands it out.
 */
package com.v2ray.ang.service;

public interface ServiceControl {
    void stopService();
}
