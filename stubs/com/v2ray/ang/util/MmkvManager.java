/*
 * Stand-in for v2rayNG's util.MmkvManager (another product's code): the members that the glue calls, with plain
 * bodies.
 */
package com.v2ray.ang.util;

public final class MmkvManager {
    public static Object createDefault() {
        return null;
    }

    public static Object createValue() {
        return null;
    }

    public static Object createEmpty() {
        return null;
    }

    public static Object createInitial() {
        return null;
    }
}
