/*
 * Stand-in for v2rayNG's SpeedtestUtil (another product's class): getPing times a TCP connect to
 * the host at the port given as text, in milliseconds, or gives -1 when the connect fails or the
 * port is not a number.
 */
package com.v2ray.ang.util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class SpeedtestUtil {
    private static final int TIMEOUT_MS = 3000;

    private SpeedtestUtil() {
    }

    public static long getPing(String host, String port) {
        try (Socket socket = new Socket()) {
            int number = Integer.parseInt(port.trim());
            long start = System.nanoTime();
            socket.connect(new InetSocketAddress(host, number), TIMEOUT_MS);
            return (System.nanoTime() - start) / 1_000_000;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }
}
