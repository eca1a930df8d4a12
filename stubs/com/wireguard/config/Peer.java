/*
 * Stand-in for WireGuard's com.wireguard.config.Peer: a [Peer] section of a config, built by
 * Config.parse.
 */
package com.wireguard.config;

import java.util.ArrayList;
import java.util.List;

public final class Peer {
    private final byte[] publicKey;
    private final byte[] preSharedKey;
    private final List<String> allowedIps;
    private final String endpoint;
    private final int persistentKeepalive;

    private Peer(Builder b) {
        publicKey = b.publicKey;
        preSharedKey = b.preSharedKey;
        allowedIps = b.allowedIps;
        endpoint = b.endpoint;
        persistentKeepalive = b.persistentKeepalive;
    }

    public static final class Builder {
        private static final String SECTION = "[Peer]";
        private byte[] publicKey;
        private byte[] preSharedKey;
        private final List<String> allowedIps = new ArrayList<>();
        private String endpoint;
        private int persistentKeepalive;

        void parse(String key, String value) throws BadConfigException {
            switch (key.toLowerCase()) {
                case "publickey":
                    publicKey = Config.key(SECTION, value);
                    break;
                case "presharedkey":
                    preSharedKey = Config.key(SECTION, value);
                    break;
                case "allowedips":
                    for (String ip : Config.list(value)) {
                        allowedIps.add(Config.network(SECTION, ip));
                    }
                    break;
                case "endpoint":
                    int colon = value.lastIndexOf(':');
                    if (colon <= 0) {
                        throw new BadConfigException(SECTION, value, "not a host:port endpoint");
                    }
                    Config.number(SECTION, value.substring(colon + 1), 1, 65535);
                    // The endpoint is kept as text after only its port is checked, where the
                    // library's Peer parses it into an InetEndpoint.
                    endpoint = value;
                    break;
                case "persistentkeepalive":
                    persistentKeepalive = Config.number(SECTION, value, 0, 65535);
                    break;
                default:
                    throw new BadConfigException(SECTION, key, "unknown attribute");
            }
        }

        Peer build() throws BadConfigException {
            if (publicKey == null) {
                throw new BadConfigException(SECTION, null, "no PublicKey");
            }
            return new Peer(this);
        }
    }
}
