/*
 * Stand-in for WireGuard's com.wireguard.android.backend.Backend: sets the state of a tunnel.
 */
package com.wireguard.android.backend;

import com.wireguard.config.Config;

public interface Backend {
    Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception;
}
