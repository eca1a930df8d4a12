/*
 * Integer codes for server kinds and numbered modes. The fields are mutable and overlap: OPENVPN
 * and MODE_0 are both 0, and SSH through WIREGUARD equal MODE_1 through MODE_7. A bare value
 * therefore does not tell which group it names.
 */
package com.eltatia.tunnel.utils;

public class ServerType {
    public static int SSH = 1;
    public static int DNSTT = 2;
    public static int V2RAY = 3;
    public static int HYSTERIA_UDP = 4;
    public static int OCS = 5;
    public static int PUBLIC = 6;
    public static int WIREGUARD = 7;
    public static int OPENVPN = 0;
    public static int MODE_0 = 0;
    public static int MODE_1 = 1;
    public static int MODE_2 = 2;
    public static int MODE_3 = 3;
    public static int MODE_4 = 4;
    public static int MODE_5 = 5;
    public static int MODE_6 = 6;
    public static int MODE_7 = 7;
    public static int MODE_8 = 8;
    public static int MODE_9 = 9;
    public static int MODE_10 = 10;
}
