/*
 * Stand-in for WireGuard's com.wireguard.config.Interface: the [Interface] section of a config,
 * built by Config.parse.
 */
package com.wireguard.config;

import java.util.ArrayList;
import java.util.List;

public final class Interface {
    private final byte[] privateKey;
    private final List<String> addresses;
    private final List<String> dnsServers;
    private final int listenPort;
    private final int mtu;

    private Interface(Builder b) {
        privateKey = b.privateKey;
        addresses = b.addresses;
        dnsServers = b.dnsServers;
        listenPort = b.listenPort;
        mtu = b.mtu;
    }

    public static final class Builder {
        private static final String SECTION = "[Interface]";
        private byte[] privateKey;
        private final List<String> addresses = new ArrayList<>();
        private final List<String> dnsServers = new ArrayList<>();
        private int listenPort;
        private int mtu;

        void parse(String key, String value) throws BadConfigException {
            switch (key.toLowerCase()) {
                case "privatekey":
                    privateKey = Config.key(SECTION, value);
                    break;
                case "address":
                    for (String address : Config.list(value)) {
                        addresses.add(Config.network(SECTION, address));
                    }
                    break;
                // DNS entries are kept as the text given, with no check, where the library parses
                // each entry.
                case "dns":
                    dnsServers.addAll(Config.list(value));
                    break;
                case "listenport":
                    listenPort = Config.number(SECTION, value, 0, 65535);
                    break;
                case "mtu":
                    mtu = Config.number(SECTION, value, 576, 65535);
                    break;
                // IncludedApplications and ExcludedApplications, which the library accepts, land
                // here too and are refused as unknown.
                default:
                    throw new BadConfigException(SECTION, key, "unknown attribute");
            }
        }

        Interface build() throws BadConfigException {
            if (privateKey == null) {
                throw new BadConfigException(SECTION, null, "no PrivateKey");
            }
            return new Interface(this);
        }
    }
}
