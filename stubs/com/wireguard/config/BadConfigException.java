/*
 * Stand-in for WireGuard's com.wireguard.config.BadConfigException: a config text that cannot be
 * parsed, with the section and the line at fault.
 */
package com.wireguard.config;

public class BadConfigException extends Exception {
    public BadConfigException(String section, String line, String reason) {
        super(section + ": " + reason + (line == null ? "" : " (" + line + ")"));
    }
}
