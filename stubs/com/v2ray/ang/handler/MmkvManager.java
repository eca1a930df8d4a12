/*
 * Stand-in for v2rayNG's handler.MmkvManager (another product's code): the members that the glue calls, with plain
 * bodies.
 */
package com.v2ray.ang.handler;

public final class MmkvManager {
    public static Object createInitial() {
        return null;
    }

    public static Object createStore() {
        return null;
    }

    public static Object createDefault() {
        return null;
    }

    public static Object createState() {
        return null;
    }

    public static Object createEmpty() {
        return null;
    }

    public static Object createCache() {
        return null;
    }

    public static Object createValue() {
        return null;
    }
}
