/*
 * Stand-in for v2rayNG's PluginServiceManager (another product's code): the members that the glue calls, with plain
 * bodies.
 */
package com.v2ray.ang.handler;

public final class PluginServiceManager {
    public static Object createValue() {
        return null;
    }
}
