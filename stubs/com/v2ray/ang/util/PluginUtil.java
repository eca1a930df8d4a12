/*
 * Stand-in for v2rayNG's PluginUtil (another product's code): the members that the glue calls, with plain
 * bodies.
 */
package com.v2ray.ang.util;

public final class PluginUtil {
    public static Object createValue() {
        return null;
    }
}
