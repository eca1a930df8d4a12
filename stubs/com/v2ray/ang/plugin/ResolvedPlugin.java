/*
 * Stand-in for v2rayNG's ResolvedPlugin (another product's code): the members that the glue calls,
 * with plain bodies.
 */
package com.v2ray.ang.plugin;

public final class ResolvedPlugin {
    public static Object firstLazyValue(ResolvedPlugin plugin) {
        return null;
    }

    public static Object secondLazyValue(ResolvedPlugin plugin) {
        return null;
    }

    public static Object thirdLazyValue(ResolvedPlugin plugin) {
        return null;
    }
}
