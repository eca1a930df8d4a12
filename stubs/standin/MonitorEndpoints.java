/*
 * Stand-in for the SSH server's monitor, which MonitorService tells every minute that its user is
 * online (GET http://<ssh host>:5000/api/online/<user>): the stand-in server counts each user's
 * heartbeats and answers the count. MonitorService asks port 5000 of the SSH host, so for it the
 * server runs on that port: startOnMonitorPort.
 */
package standin;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class MonitorEndpoints {
    public static final int PORT = 5000;
    private static final String PATH = "/api/online/";
    private static final Map<String, Integer> HEARTBEATS = new ConcurrentHashMap<>();

    private MonitorEndpoints() {
    }

    public static void register(StandInServer server) {
        server.route(PATH, exchange -> {
            String user = exchange.getRequestURI().getPath().substring(PATH.length());
            int count = HEARTBEATS.merge(user, 1, Integer::sum);
            try {
                StandInServer.send(exchange, 200, "application/json",
                        new JSONObject().put("user", user).put("heartbeats", count).toString());
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
    }

    /** The stand-in server on 127.0.0.1:5000, where MonitorService sends its heartbeats. */
    public static StandInServer startOnMonitorPort() throws IOException {
        return StandInServer.start(PORT);
    }
}
