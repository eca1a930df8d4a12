/*
 * Keeps the VPN tunnel's session bookkeeping in one shared MMKV store: an active flag, connection
 * start times for the V2Ray and OpenConnect paths and a generic session, and whether a system VPN
 * is expected. Start times are SystemClock.elapsedRealtime() milliseconds. They are written by
 * markSessionActive and the persist methods, read back by the read methods, and removed by the
 * clear methods. Every method takes a Context only as a null guard and, for
 * isSystemVpnNetworkActive, to reach ConnectivityManager. With a null Context, writes do nothing
 * and reads return safe defaults.
 */
package com.eltatia.tunnel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import com.panda912.muddy.ObfuscatedString;
import com.tencent.mmkv.MMKV;

public final class VPNSessionState {
    private static final String PREF = new ObfuscatedString(new long[]{
            3602533313414203055L, -3072540396870682929L, -5025692184718970578L
    }).toString();

    private static final String KEY_MARKED = new ObfuscatedString(new long[]{
            2637280819156299267L, -5862267526700452179L, 5053357320849482588L, 4705961858377700506L
    }).toString();

    private static final String KEY_V2RAY_START = new ObfuscatedString(new long[]{
            -1274167644609092967L, -4823113774542747954L, -1303065306155081074L, -7007152999726667414L,
            4583734472909153402L
    }).toString();

    private static final String KEY_OPENCONNECT_START = new ObfuscatedString(new long[]{
            -6404298894215583689L, -4680685364093848142L, 7345508455559983306L, -920842601856082036L,
            890644112620084859L, -5647525117468825107L
    }).toString();

    private static final String KEY_GENERIC_START = new ObfuscatedString(new long[]{
            8678968689183421081L, 8889687286497788008L, -7349922855124455746L, 1769503826476961728L,
            5984411752124812907L
    }).toString();

    private static final String KEY_EXPECTS_SYSTEM_VPN = new ObfuscatedString(new long[]{
            58579299897553893L, -5847697057217925844L, 2284851708890111363L, -2903047738591717520L,
            -7924145981126065290L
    }).toString();

    /**
     * Holds only static helpers, so construction is blocked.
     */
    private VPNSessionState() {
    }

    /**
     * Removes a single stored entry, leaving the active flag and the other start times as they
     * are.
     */
    public static void clearOpenConnectConnectStart(Context ctx) {
        if (ctx == null) return;
        prefs(ctx).removeValueForKey(new ObfuscatedString(new long[]{
                -274271569100564502L, -8802564217621662893L, 7641165635705563071L, 3567363770516009270L,
                -3999095211535947636L, 9103478918080720908L
        }).toString());
    }

    /**
     * Drops five session entries in one call, so a later isSessionMarkedActive reads false and the
     * read methods fall back to their defaults.
     */
    public static void clearSession(Context ctx) {
        if (ctx == null) return;
        prefs(ctx).removeValuesForKeys(new String[]{
                new ObfuscatedString(new long[]{
                        -1296665813212955901L, -7819390144183823166L, 3347551746095531878L,
                        -1612122358147582569L
                }).toString(),
                new ObfuscatedString(new long[]{
                        6387458763669373908L, 1001181955826707567L, -6880652145290235822L,
                        -2718812362417085639L, -7149115114345743677L
                }).toString(),
                new ObfuscatedString(new long[]{
                        6737871646544327096L, -6658114808774835938L, 2430339406141029428L,
                        1098954940672575000L, 4499879122938603575L, -5394604326124208884L
                }).toString(),
                new ObfuscatedString(new long[]{
                        -7883487551340530621L, -2556068518804022768L, 3106275708625659906L,
                        -9049864560811361602L, 4133520210286978091L
                }).toString(),
                new ObfuscatedString(new long[]{
                        -8601674406769399761L, 2819629381215289499L, -4842839889561388745L,
                        3410521574362314401L, 4987727288527826413L
                }).toString(),
        });
    }

    /**
     * Reports only the stored flag, which can still be true after the tunnel is gone;
     * isSystemVpnNetworkActive checks the live system state instead.
     */
    public static boolean isSessionMarkedActive(Context ctx) {
        if (ctx == null) return false;
        return prefs(ctx).getBoolean(new ObfuscatedString(new long[]{
                -3405930344310816419L, -3683229914305280519L, 7812626554861834578L, -79319588241057579L
        }).toString(), false);
    }

    /**
     * Looks at the live network state rather than the store, so it reflects any VPN the system
     * currently has up.
     */
    public static boolean isSystemVpnNetworkActive(Context ctx) {
        if (ctx == null) return false;
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(new ObfuscatedString(new long[]{
                1382813372367775483L, -3281790226099879255L, -1048244643756263761L
        }).toString());
        // If the service lookup yields null, the method answers false instead of throwing.
        if (cm == null) return false;
        for (Network n : cm.getAllNetworks()) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(n);
            // The first network carrying a VPN transport ends the scan with true.
            if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return true;
        }
        return false;
    }

    /**
     * Sets two boolean entries to true and stores a start time, keeping any start already
     * recorded.
     */
    public static void markSessionActive(Context ctx) {
        if (ctx == null) return;
        long existing = prefs(ctx).getLong(new ObfuscatedString(new long[]{
                -8866795071707810030L, 76247267352053444L, -5877385963809661270L, 5535240833611926619L,
                -4085446176457287006L
        }).toString(), 0L);
        // Reusing a positive stored value keeps the timer from restarting on repeated calls: with
        // 50000 stored, start stays 50000; with 0 or nothing stored, start becomes the current
        // elapsedRealtime().
        long start = existing > 0 ? existing : SystemClock.elapsedRealtime();
        prefs(ctx).encode(new ObfuscatedString(new long[]{
                6253869883502037041L, 2497550729525688404L, 5940146137384305014L, 6316023622122273432L
        }).toString(), true);
        prefs(ctx).encode(new ObfuscatedString(new long[]{
                -843754336651508094L, 2820353430091718653L, -4034670158510228866L, 2956162110672061034L,
                3276692860335350788L
        }).toString(), true);
        prefs(ctx).encode(new ObfuscatedString(new long[]{
                -1999581989089989359L, 5923349547884229431L, -5454503937021100304L, -3786515700064223074L,
                -5866909055811078364L
        }).toString(), start);
    }

    /**
     * Overwrites the stored value unconditionally; callers pass an elapsedRealtime()-based value
     * for the read methods' arithmetic to make sense.
     */
    public static void persistOpenConnectConnectStart(Context ctx, long start) {
        if (ctx == null) return;
        prefs(ctx).encode(new ObfuscatedString(new long[]{
                -7124018558879879076L, 5400685240208346656L, 8252125952000574999L, 765074537937177693L,
                5953290024691783159L, 2450031941956452757L
        }).toString(), start);
    }

    /**
     * Records three values together: a boolean set to true, the xray choice, and the start time,
     * so a reader sees them as one group.
     */
    public static void persistV2rayConnectStart(Context ctx, long start, boolean xray) {
        if (ctx == null) return;
        prefs(ctx).encode(new ObfuscatedString(new long[]{
                -6068017584521394838L, 3570045065691638372L, -1716726482388114629L, -6121321916428021161L
        }).toString(), true);
        prefs(ctx).encode(new ObfuscatedString(new long[]{
                -3493757754409118973L, 5505283468683320888L, 1632611143637573226L, 2075638964231089404L,
                7773189480974033936L
        }).toString(), xray);
        prefs(ctx).encode(new ObfuscatedString(new long[]{
                7735793814908428266L, -6103877833423218127L, -337807581049416495L, 1465090998544149912L,
                -8364643654971432289L
        }).toString(), start);
    }

    /**
     * Multi-process mode lets the VPN service and UI processes of the app read and write the same
     * entries; every method opens the store through here.
     */
    private static MMKV prefs(Context ctx) {
        return MMKV.mmkvWithID(new ObfuscatedString(new long[]{
                914124723461694994L, 2791927181872035741L, 7883695030568821511L
        }).toString(), MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * Derives whole seconds elapsed since the stored start, returning 0 when nothing usable is
     * stored.
     */
    public static int readGenericSessionDurationSeconds(Context ctx) {
        if (ctx == null) return 0;
        long s = prefs(ctx).getLong(new ObfuscatedString(new long[]{
                5476137836964150670L, 3895324718172299833L, -3055879691935631452L, 1144638721738906447L,
                -1733465163452410014L
        }).toString(), 0L);
        // A missing entry reads as 0, which means no session was started.
        if (s <= 0L) return 0;
        long d = SystemClock.elapsedRealtime() - s;
        // elapsedRealtime() restarts at boot, so a start stored before a reboot can exceed the
        // current clock; a zero or negative difference gives 0 instead of a negative duration.
        if (d <= 0L) return 0;
        // Integer division truncates: a start of 120500 and a now of 185900 give d = 65400 ms and
        // a result of 65.
        return (int) (d / 1000L);
    }

    /**
     * Returns 0 when no start has been persisted or after clearOpenConnectConnectStart.
     */
    public static long readOpenConnectConnectStart(Context ctx) {
        if (ctx == null) return 0L;
        return prefs(ctx).getLong(new ObfuscatedString(new long[]{
                -8116930037756633929L, 572445623802814179L, 2493177666754749128L, 8227510257817603058L,
                -924760796833402773L, 1417599345742240983L
        }).toString(), 0L);
    }

    /**
     * Returns the start written by persistV2rayConnectStart, or 0 if none is stored.
     */
    public static long readV2rayConnectStart(Context ctx) {
        if (ctx == null) return 0L;
        return prefs(ctx).getLong(new ObfuscatedString(new long[]{
                -5252470157272252869L, 9022593322781075739L, -5197170423151858179L, -2811355360099726351L,
                101181814794700131L
        }).toString(), 0L);
    }

    /**
     * Unlike the other readers, the default here is true, so a null Context or an absent entry is
     * treated as expecting a system VPN.
     */
    public static boolean sessionExpectsSystemVpn(Context ctx) {
        if (ctx == null) return true;
        return prefs(ctx).getBoolean(new ObfuscatedString(new long[]{
                -5972616430888083255L, 1726577158802008531L, 8948381763517278790L, -4438507549596677961L,
                -2124450774981677723L
        }).toString(), true);
    }
}
