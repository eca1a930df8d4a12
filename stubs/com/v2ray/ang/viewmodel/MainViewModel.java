/*
 * Stand-in for v2rayNG's MainViewModel (another product's code): the members that the glue calls, with plain
 * bodies.
 */
package com.v2ray.ang.viewmodel;

public final class MainViewModel {
    public static Object createDefault() {
        return null;
    }

    public static Object createInitial() {
        return null;
    }

    public static Object createEmpty() {
        return null;
    }

    public static Object createState() {
        return null;
    }
}
