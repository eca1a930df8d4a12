/*
 * The WireGuard service's tunnel as the WireGuard backend sees it: a fixed name, and every change
 * of state that the backend makes is reported to TkLogStatus's log.
 */
package com.eltatia.tunnel.thread;

import com.wireguard.android.backend.Tunnel;

import de.blinkt.openvpn.core.TkLogStatus;

public class WgTunnel implements Tunnel {
    @Override
    public String getName() {
        return "wgtunnel";
    }

    @Override
    public void onStateChange(State newState) {
        TkLogStatus.logInfo(getName() + " " + newState);
    }
}
