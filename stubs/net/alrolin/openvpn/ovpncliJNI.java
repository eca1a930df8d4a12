/*
 * Stand-in for the OpenVPN 3 client's SWIG/JNI class (net.alrolin.openvpn), whose native library
 * cannot be had: it hands out handles for ExternalPKIImpl objects, with no native object behind them.
 */
package net.alrolin.openvpn;

import java.util.concurrent.atomic.AtomicLong;

public class ovpncliJNI {
    private static final AtomicLong HANDLES = new AtomicLong();

    public static long new_ExternalPKIImpl() {
        return HANDLES.incrementAndGet();
    }

    public static void delete_ExternalPKIImpl(long cPtr) {
    }
}
