/*
 * Stand-in for WireGuard's GoBackend, the device that runs the tunnel in the Go library (which
 * cannot run here): it records the state of each tunnel and tells the tunnel of every change. As
 * the real one, it refuses to bring a tunnel up without a config, and TOGGLE flips the state.
 */
package com.wireguard.android.backend;

import android.content.Context;

import com.wireguard.config.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GoBackend implements Backend {
    private final Map<String, Tunnel.State> states = new ConcurrentHashMap<>();

    public GoBackend(Context context) {
    }

    /** The recorded state of a tunnel; DOWN for one never brought up. */
    public Tunnel.State getState(Tunnel tunnel) {
        return states.getOrDefault(tunnel.getName(), Tunnel.State.DOWN);
    }

    @Override
    public Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception {
        if (state == Tunnel.State.TOGGLE) {
            state = getState(tunnel) == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == Tunnel.State.UP && config == null) {
            throw new IllegalStateException("No config for tunnel " + tunnel.getName());
        }
        if (states.put(tunnel.getName(), state) != state) {
            tunnel.onStateChange(state);
        }
        return state;
    }
}
