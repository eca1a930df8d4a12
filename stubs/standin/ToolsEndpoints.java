/*
 * Stand-in for the hosts that the tools screens call, on the stand-in server: the speed test's
 * download (a file of as many megabytes as its name says, e.g. 10MB.zip) and the connectivity
 * check that network diagnostics asks (answers 204, no content).
 */
package standin;

import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ToolsEndpoints {
    private static final Pattern SIZE = Pattern.compile("(\\d+)MB");

    private ToolsEndpoints() {
    }

    public static void register(StandInServer server) {
        server.route("/speedtest.tele2.net/", exchange -> {
            Matcher size = SIZE.matcher(exchange.getRequestURI().getPath());
            if (!size.find()) {
                StandInServer.send(exchange, 404, "text/plain", "");
                return;
            }
            long length = Long.parseLong(size.group(1)) * 1000000;
            exchange.getResponseHeaders().set("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, length);
            byte[] chunk = new byte[65536];
            try (OutputStream out = exchange.getResponseBody()) {
                for (long left = length; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, (int) Math.min(chunk.length, left));
                }
            }
        });
        server.route("/connectivitycheck.gstatic.com/generate_204",
                exchange -> StandInServer.send(exchange, 204, "text/plain", ""));
    }
}
