/*
 * Counts the bytes the tunnel has received and sent. Each added amount raises its running total,
 * and the listener, when one is set, gets both totals after every addition.
 */
package app.tunnel.logger.utils;

public class TrafficData {

    public interface TrafficDataListener {
        void updateByteCount(long bandwidthIn, long bandwidthOut);
    }

    private static long bytesDownload;
    private static long bytesSend;
    private static TrafficDataListener listener;

    public static synchronized void setTrafficDataListener(TrafficDataListener trafficDataListener) {
        listener = trafficDataListener;
    }

    public static void addBytesDownload(long bytes) {
        add(bytes, 0);
    }

    public static void addBytesSend(long bytes) {
        add(0, bytes);
    }

    private static synchronized void add(long in, long out) {
        bytesDownload += in;
        bytesSend += out;
        if (listener != null) {
            listener.updateByteCount(bytesDownload, bytesSend);
        }
    }

    public static synchronized long getBytesDownload() {
        return bytesDownload;
    }

    public static synchronized long getBytesSend() {
        return bytesSend;
    }
}
