/*
 * Stand-in for v2rayNG's PluginManager (another product's code): the members that the glue calls, with plain
 * bodies.
 */
package com.v2ray.ang.plugin;

public final class PluginManager {
    public static Object createEmpty() {
        return null;
    }
}
