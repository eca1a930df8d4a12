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

    /**
     * The listener hears the totals outside the lock, so a listener that reads them back (or takes
     * another lock) cannot deadlock against a thread that adds.
     */
    private static void add(long in, long out) {
        long down;
        long sent;
        TrafficDataListener l;
        synchronized (TrafficData.class) {
            bytesDownload += in;
            bytesSend += out;
            down = bytesDownload;
            sent = bytesSend;
            l = listener;
        }
        if (l != null) {
            l.updateByteCount(down, sent);
        }
    }

    public static synchronized long getBytesDownload() {
        return bytesDownload;
    }

    public static synchronized long getBytesSend() {
        return bytesSend;
    }
}
