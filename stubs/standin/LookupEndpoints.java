/*
 * Stand-in for the IP-to-country lookups that utils.IpToCountry asks (ipwho.is, ipapi.co,
 * freeipapi.com), on the stand-in server: each answers a JSON object with the country of the IP in
 * its path, from a small table of IP ranges, under the country key the app reads for that service
 * (the app's coded literals), or 404 for an IP the table lacks.
 */
package standin;

import com.panda912.muddy.ObfuscatedString;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public final class LookupEndpoints {
    /** IPv4 ranges (CIDR), their countries and the countries' ISO codes. */
    private static final String[][] TABLE = {
            {"1.0.0.0/24", "Australia", "AU"},
            {"8.8.8.0/24", "United States", "US"},
            {"41.32.0.0/12", "Egypt", "EG"},
            {"81.2.69.0/24", "United Kingdom", "GB"},
            {"185.60.216.0/22", "Ireland", "IE"},
    };

    private LookupEndpoints() {
    }

    public static void register(StandInServer server) {
        // path prefix, the IP's place among the path segments, the country key
        answer(server, "/ipwho.is/", 2, new ObfuscatedString(new long[]{887559517483376363L, 7435140770103934337L}).toString());
        answer(server, "/ipapi.co/", 2, new ObfuscatedString(new long[]{7495595334922094322L, -7696579033897612601L, 5199787926601286731L}).toString());
        answer(server, "/freeipapi.com/", 4, new ObfuscatedString(new long[]{5749917528123604356L, 2682592344736384898L, -3912154811397846758L}).toString());
    }

    private static void answer(StandInServer server, String prefix, int segment, String key) {
        server.route(prefix, exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            String country = parts.length > segment ? country(parts[segment]) : null;
            if (country == null) {
                StandInServer.send(exchange, 404, "application/json", "{}");
            } else {
                StandInServer.send(exchange, 200, "application/json", json(key, country));
            }
        });
    }

    private static String json(String key, String country) throws IOException {
        try {
            return new JSONObject().put(key, country).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    static String country(String ip) {
        return column(ip, 1);
    }

    /** The ISO code of the IP's country, or null. */
    static String countryCode(String ip) {
        return column(ip, 2);
    }

    private static String column(String ip, int column) {
        long address = ipv4(ip);
        for (String[] row : TABLE) {
            String[] cidr = row[0].split("/");
            int bits = Integer.parseInt(cidr[1]);
            if (address >= 0 && (address ^ ipv4(cidr[0])) >>> (32 - bits) == 0) {
                return row[column];
            }
        }
        return null;
    }

    private static long ipv4(String text) {
        if (!text.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return -1;
        }
        try {
            byte[] b = InetAddress.getByName(text).getAddress();
            return ((b[0] & 0xFFL) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
        } catch (UnknownHostException e) {
            return -1;
        }
    }
}
