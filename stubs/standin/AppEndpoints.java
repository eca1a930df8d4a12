/*
 * Stand-in for the app's own hosts on the stand-in server: the config that checkUpdate fetches
 * (encoded with the app's UtilsKey.Parser, as CheckResourcesListener decodes it), the launcher's
 * user request (the server counts each user's launches), and ip-api.com's lookup of an IP or of the
 * caller's address (the tunnel's exit address when one is set, else the caller's own), answered from
 * LookupEndpoints' table. The config carries its version under both coded keys that the app reads
 * it by, its release notes, and its servers and networks. Its first servers are an SSH, a V2Ray,
 * a DNSTT server, pointing its DNS tunnel at this machine, and an OpenConnect server.
 */
package standin;

import com.eltatia.tunnel.core.UtilsKey;
import com.eltatia.tunnel.utils.ServerType;
import com.panda912.muddy.ObfuscatedString;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppEndpoints {
    private final Map<String, Integer> launches = new ConcurrentHashMap<>();
    private volatile String config;
    private volatile String exitAddress;

    private AppEndpoints() {
        publish("1", new JSONArray().put(server("United Kingdom 1", ServerType.SSH, "", "", ""))
                .put(server("Germany 1", ServerType.V2RAY, "", "", ""))
                .put(server("United States 1", ServerType.DNSTT, "t.example", "k1", "127.0.0.1:53"))
                .put(server("France 1", ServerType.OCS, "", "", "")), List.of("Direct", "SNI"), "First config");
    }

    /**
     * A server as AddServerDialog stores one: its name, its type (ServerType), its first two
     * addresses (encrypted) and its primary DNS.
     */
    private static JSONObject server(String name, int type, String address, String secondAddress, String primaryDns) {
        try {
            return new JSONObject().put(coded(1665267222975083799L, 149028416288013013L), name)
                    .put(coded(1284028521482040332L, -2136763850090273716L, 6643317504450789668L), type)
                    .put(coded(3910426444056042822L, 821815694193960490L, 1172768011705256099L), UtilsKey.Parser.encrypt(address))
                    .put(coded(6264823784245293662L, -515148083587460L, 3682949737960651103L, 1015839947837982843L), UtilsKey.Parser.encrypt(secondAddress))
                    .put(coded(-5761703155790224697L, -9002625024907900038L), primaryDns);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String coded(long... numbers) {
        return new ObfuscatedString(numbers).toString();
    }

    static AppEndpoints register(StandInServer server) {
        AppEndpoints app = new AppEndpoints();
        server.route("/app.invalid/config.json", exchange -> StandInServer.send(exchange, 200, "text/plain", app.config));
        server.route("/app.invalid/user/", app::user);
        server.route("/ip-api.com/json", app::lookup);
        return app;
    }

    /** Replaces the config that the server hands out; its servers are named only. */
    public void publish(String version, List<String> servers, List<String> networks, String notes) {
        try {
            publish(version, entries(servers, coded(1665267222975083799L, 149028416288013013L)), networks, notes);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Replaces the config that the server hands out, with these server entries. */
    public void publish(String version, JSONArray servers, List<String> networks, String notes) {
        try {
            JSONObject json = new JSONObject()
                    .put(coded(-2349576794583467661L, -2036821298348425800L), version)
                    .put(coded(6572607977797528835L, 1654622469438429586L), version)
                    .put(coded(-954718810596092139L, 6029903937423190812L), notes)
                    .put("Servers", servers)
                    .put("Networks", entries(networks, coded(8781180846765186774L, -5962957271905361248L)));
            config = UtilsKey.Parser.encrypt(json.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The address that the IP lookup reports for every caller; null reports the caller's own. */
    public void setExitAddress(String address) {
        exitAddress = address;
    }

    public int launches(String user) {
        return launches.getOrDefault(user, 0);
    }

    private static JSONArray entries(List<String> names, String key) throws JSONException {
        JSONArray array = new JSONArray();
        for (String name : names) {
            array.put(new JSONObject().put(key, name));
        }
        return array;
    }

    private void user(HttpExchange exchange) throws IOException {
        String user = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/app.invalid/user/".length()), StandardCharsets.UTF_8);
        if (user.isBlank()) {
            StandInServer.send(exchange, 404, "application/json", "{}");
            return;
        }
        int count = launches.merge(user, 1, Integer::sum);
        StandInServer.send(exchange, 200, "application/json", "{\"username\":" + JSONObject.quote(user) + ",\"launches\":" + count + "}");
    }

    /** ip-api.com: the IP in the path (the dashboard's country code), else the caller's address. */
    private void lookup(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String ip = path.length > 3 ? path[3]
                : exitAddress != null ? exitAddress : exchange.getRemoteAddress().getAddress().getHostAddress();
        String country = LookupEndpoints.country(ip);
        try {
            JSONObject json = new JSONObject().put("status", country != null ? "success" : "fail").put("query", ip)
                    .put(coded(-8148067178598946291L, 7891264910357118099L, -4603550668232254405L), LookupEndpoints.countryCode(ip));
            if (country != null) {
                json.put("country", country);
            }
            StandInServer.send(exchange, 200, "application/json", json.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
