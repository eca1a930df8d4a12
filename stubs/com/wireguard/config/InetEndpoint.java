/*
 * Stand-in for WireGuard's com.wireguard.config.InetEndpoint: a host and port; getResolved() looks
 * the host up and gives the endpoint with its address, or nothing when the host is unknown.
 */
package com.wireguard.config;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Optional;

public final class InetEndpoint {
    private final String host;
    private final int port;

    InetEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public Optional<InetEndpoint> getResolved() {
        try {
            return Optional.of(new InetEndpoint(InetAddress.getByName(host).getHostAddress(), port));
        } catch (UnknownHostException e) {
            return Optional.empty();
        }
    }
}
