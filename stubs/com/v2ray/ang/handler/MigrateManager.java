/*
 * Stand-in for v2rayNG's MigrateManager (another product's code): the members that the glue calls, with plain
 * bodies.
 */
package com.v2ray.ang.handler;

public final class MigrateManager {
    public static Object createValue() {
        return null;
    }
}
