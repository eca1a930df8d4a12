/*
 * The level of the tunnel connection that TkLogStatus reports with each state change: connected,
 * not connected, or any other state on the way (connecting, paused, reconnecting).
 */
package de.blinkt.openvpn.core;

public enum ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED,
    UNKNOWN_LEVEL
}
