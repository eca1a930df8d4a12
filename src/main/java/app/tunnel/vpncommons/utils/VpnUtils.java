/*
 * Formats tunnel figures for display: convertToTime turns an elapsed time in milliseconds into
 * hours, minutes and seconds, e.g. 3723000 gives 01:02:03.
 */
package app.tunnel.vpncommons.utils;

import java.util.Locale;

public class VpnUtils {

    public static String convertToTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
