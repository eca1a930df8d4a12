/*
 * Stand-in for WireGuard's com.wireguard.android.backend.Tunnel (the library is a device backend
 * that cannot run here): a tunnel the backend brings up and down, told of each change of state.
 */
package com.wireguard.android.backend;

public interface Tunnel {
    enum State { DOWN, TOGGLE, UP }

    String getName();

    void onStateChange(State newState);
}
