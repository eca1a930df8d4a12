/*
 * Stand-in for WireGuard's com.wireguard.config.Config: parses a wg-quick config text, one
 * [Interface] section and any number of [Peer] sections of "Key = Value" lines ('#' starts a
 * comment), checking every value, as the library does.
 */
package com.wireguard.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's Config, which gives its sections back through getInterface and getPeers,
 * this stub keeps them in private fields with no accessor, so a parsed config can only be checked
 * for errors or passed on whole.
 */
public final class Config {
    private final Interface iface;
    private final List<Peer> peers;

    private Config(Interface iface, List<Peer> peers) {
        this.iface = iface;
        this.peers = Collections.unmodifiableList(peers);
    }

    public static Config parse(BufferedReader reader) throws IOException, BadConfigException {
        Interface.Builder iface = null;
        List<Peer> peers = new ArrayList<>();
        Peer.Builder peer = null;
        String section = null;
        String line;
        while ((line = reader.readLine()) != null) {
            int comment = line.indexOf('#');
            line = (comment < 0 ? line : line.substring(0, comment)).trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("[")) {
                if (peer != null) {
                    peers.add(peer.build());
                    peer = null;
                }
                section = line;
                if ("[Interface]".equalsIgnoreCase(line)) {
                    if (iface != null) {
                        throw new BadConfigException(line, null, "a second [Interface]");
                    }
                    iface = new Interface.Builder();
                } else if ("[Peer]".equalsIgnoreCase(line)) {
                    peer = new Peer.Builder();
                } else {
                    throw new BadConfigException(line, null, "unknown section");
                }
                continue;
            }
            int eq = line.indexOf('=');
            if (eq < 0 || section == null) {
                throw new BadConfigException(String.valueOf(section), line, "not a key = value line in a section");
            }
            String key = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            if (peer != null) {
                peer.parse(key, value);
            } else {
                iface.parse(key, value);
            }
        }
        if (peer != null) {
            peers.add(peer.build());
        }
        if (iface == null) {
            throw new BadConfigException("[Interface]", null, "missing");
        }
        return new Config(iface.build(), peers);
    }

    /** A base64 key of 32 bytes, as WireGuard's keys are. */
    static byte[] key(String section, String value) throws BadConfigException {
        try {
            byte[] key = java.util.Base64.getDecoder().decode(value);
            if (key.length == 32) {
                return key;
            }
        } catch (IllegalArgumentException e) {
            // reported below
        }
        throw new BadConfigException(section, value, "not a key of 32 bytes in base64");
    }

    /** An address with an optional prefix length, as "10.0.0.2/32" or "fd00::2/128". */
    static String network(String section, String value) throws BadConfigException {
        int slash = value.indexOf('/');
        String ip = slash < 0 ? value : value.substring(0, slash);
        int max = ip.contains(":") ? 128 : 32;
        try {
            int prefix = slash < 0 ? max : Integer.parseInt(value.substring(slash + 1));
            if (prefix >= 0 && prefix <= max && (ip.contains(":") || ip.matches("(\\d{1,3}\\.){3}\\d{1,3}"))) {
                java.net.InetAddress.getByName(ip);
                return ip + "/" + prefix;
            }
        } catch (NumberFormatException | java.net.UnknownHostException e) {
            // reported below
        }
        throw new BadConfigException(section, value, "not an address");
    }

    static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    static int number(String section, String value, int min, int max) throws BadConfigException {
        try {
            int n = Integer.parseInt(value);
            if (n >= min && n <= max) {
                return n;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new BadConfigException(section, value, "not a number from " + min + " to " + max);
    }
}
