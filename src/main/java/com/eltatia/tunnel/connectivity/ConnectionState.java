/*
 * A snapshot of the device's connection: whether the active network is connected, and which
 * network it is (its type and extra information, such as the Wi-Fi name). Two snapshots differ
 * when either part differs, so a move from one connected network to another is a change too.
 */
package com.eltatia.tunnel.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class ConnectionState {
    private final boolean connected;
    private final int type;
    private final String extra;

    private ConnectionState(boolean connected, int type, String extra) {
        this.connected = connected;
        this.type = type;
        this.extra = extra;
    }

    public static ConnectionState getInstance(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new ConnectionState(false, -1, null);
        }
        return new ConnectionState(true, info.getType(), info.getExtraInfo());
    }

    public boolean hasChanged(ConnectionState other) {
        return connected != other.connected || type != other.type || !Objects.equals(extra, other.extra);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isDisconnected() {
        return !connected;
    }
}
