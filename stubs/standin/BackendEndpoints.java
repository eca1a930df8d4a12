/*
 * Stand-in for the app's backend behind RetrofitClient (heartbeat.php, stats.php, devices.php,
 * total_online_per_ip.php, server_status_dashboard.php, ip_dashboard.php), on the stand-in server. A heartbeat registers its device with the address it
 * comes from, its model, app version and payload; a device is online while its last heartbeat is
 * under three minutes old. Lists, counts, per-IP totals, server status and dashboard rows are
 * computed from the devices held: an IP's risk grows with the devices behind it. Values the app
 * compares with coded literals (status, risk labels, the country-code key) use those literals.
 */
package standin;

import com.panda912.muddy.ObfuscatedString;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackendEndpoints {
    static final long ONLINE_MS = 3 * 60_000;
    /** Devices behind one IP from which its risk is medium, and high. */
    private static final int MEDIUM_RISK = 3, HIGH_RISK = 5;
    /** Device statuses, as UserActivity counts them. */
    private static final String ONLINE = coded(-4745587752197879930L, -8762559686527041431L);
    private static final String OFFLINE = coded(6783402210834650602L, 6615050085865254432L);
    /** Risk labels, highest first, as IpDashboardAdapter colours the IP by them. */
    private static final String[] RISK = {
            coded(5120125349312669177L, 2673934514447345908L),
            coded(-5905626420427438180L, 14437216892654117L, -7448472394893115854L),
            coded(8844321291851175359L, -6248080644683825538L, 8055362632522118188L)};

    private final Map<String, Device> devices = new LinkedHashMap<>();

    private static final class Device {
        String id, model, version, payload, ip;
        long seen;

        boolean online(long now) {
            return now - seen < ONLINE_MS;
        }
    }

    private interface Answer {
        JSONObject answer(HttpExchange exchange) throws Exception;
    }

    /** Registers the routes under RetrofitClient's base URL as ServerSetting maps it. */
    public static BackendEndpoints register(StandInServer server) {
        BackendEndpoints b = new BackendEndpoints();
        String base = "/" + coded(-2103319894173200649L, -6877284539099692384L, -1913635008309655021L,
                -511396910329358703L, 4039151597731069406L, 2014386454516054544L, 3956423551073347927L,
                -5579648682828795399L) + "/";
        route(server, base + "heartbeat.php", exchange -> {
            Map<String, String> f = StandInServer.fields(StandInServer.body(exchange));
            b.heartbeat(f.get("device_id"), f.get("device_model"), f.get("app_version"), f.get("payload_name"),
                    exchange.getRemoteAddress().getAddress().getHostAddress(), System.currentTimeMillis());
            return ok().put("message", "registered");
        });
        route(server, base + "stats.php", exchange -> b.stats());
        route(server, base + "devices.php", exchange -> {
            String limit = StandInServer.fields(exchange.getRequestURI().getRawQuery()).get("limit");
            return b.devices(limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit));
        });
        route(server, base + "total_online_per_ip.php", exchange -> ok().put("ips", b.ips(true)));
        route(server, base + "server_status_dashboard.php", exchange -> b.servers());
        route(server, base + "ip_dashboard.php", exchange -> ok().put("total_users", b.devices.size()).put("ips", b.ips(false)));
        return b;
    }

    /** Registers a device or refreshes it: what heartbeat.php does with a request from ip at time. */
    public synchronized void heartbeat(String id, String model, String version, String payload, String ip, long time) {
        Device d = devices.computeIfAbsent(id, k -> new Device());
        d.id = id;
        d.model = model;
        d.version = version;
        d.payload = payload;
        d.ip = ip;
        d.seen = time;
    }

    private synchronized JSONObject stats() throws Exception {
        long now = System.currentTimeMillis();
        return ok().put("online_devices", devices.values().stream().filter(d -> d.online(now)).count());
    }

    /** The most recently seen devices first. */
    private synchronized JSONObject devices(int limit) throws Exception {
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        JSONArray list = new JSONArray();
        List<Device> sorted = new ArrayList<>(devices.values());
        sorted.sort(Comparator.comparingLong((Device d) -> d.seen).reversed());
        for (Device d : sorted.subList(0, Math.min(limit, sorted.size()))) {
            list.put(new JSONObject().put("device_id", d.id).put("device_model", d.model).put("app_version", d.version)
                    .put("ip_address", d.ip).put("country", LookupEndpoints.country(d.ip))
                    .put("last_active", format.format(new Date(d.seen))).put("status", d.online(now) ? ONLINE : OFFLINE)
                    .put("payload_name", d.payload));
        }
        return ok().put("returned", list.length()).put("total_users", devices.size()).put("devices", list);
    }

    /** One row per IP (only those with online devices when onlineOnly), highest risk first. */
    private synchronized JSONArray ips(boolean onlineOnly) throws Exception {
        long now = System.currentTimeMillis();
        Map<String, List<Device>> byIp = new LinkedHashMap<>();
        devices.values().forEach(d -> byIp.computeIfAbsent(d.ip, k -> new ArrayList<>()).add(d));
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<Device>> e : byIp.entrySet()) {
            List<Device> list = e.getValue();
            int online = (int) list.stream().filter(d -> d.online(now)).count();
            if (onlineOnly && online == 0) {
                continue;
            }
            int risk = list.size() >= HIGH_RISK ? 0 : list.size() >= MEDIUM_RISK ? 1 : 2;
            Map<String, Integer> payloads = new LinkedHashMap<>();
            list.stream().filter(d -> d.payload != null && !d.payload.isEmpty()).forEach(d -> payloads.merge(d.payload, 1, Integer::sum));
            // every heartbeat comes from the Android app, so its counts are the Android counts
            rows.add(new JSONObject().put("ip_address", e.getKey()).put("total_devices", list.size())
                    .put("total_online", online).put("total_offline", list.size() - online)
                    .put("android_online", online).put("android_offline", list.size() - online)
                    .put("risk_level", RISK[risk])
                    .put("payloads", payloads.isEmpty() ? null : String.join(", ", payloads.keySet()))
                    .put("top_payload", payloads.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null)));
        }
        rows.sort(Comparator.comparingInt((JSONObject r) -> List.of(RISK).indexOf(r.optString("risk_level")))
                .thenComparing(r -> -r.optInt("total_devices")));
        return new JSONArray(rows);
    }

    /** One row per payload, as the server the devices use. */
    private synchronized JSONObject servers() throws Exception {
        long now = System.currentTimeMillis();
        Map<String, int[]> counts = new LinkedHashMap<>();
        devices.values().stream().filter(d -> d.payload != null && !d.payload.isEmpty())
                .forEach(d -> counts.computeIfAbsent(d.payload, k -> new int[2])[d.online(now) ? 0 : 1]++);
        JSONArray servers = new JSONArray();
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            int[] c = e.getValue();
            servers.put(new JSONObject().put("server_name", e.getKey()).put("total_online", c[0])
                    .put("total_offline", c[1]).put("total_devices", c[0] + c[1]));
        }
        return ok().put("servers", servers);
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("status", "success");
    }

    private static void route(StandInServer server, String path, Answer answer) {
        server.route(path, exchange -> {
            try {
                StandInServer.send(exchange, 200, "application/json", answer.answer(exchange).toString());
            } catch (IOException | RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        });
    }

    private static String coded(long... numbers) {
        return new ObfuscatedString(numbers).toString();
    }
}
