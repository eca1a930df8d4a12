/*
 * The process-wide hub of the tunnel's state, log, traffic and connection time. Services report
 * here through the static update and log methods, and every registered listener of the matching
 * kind is called in turn. A state whose message is the connected text marks the tunnel connected
 * and starts a one-second ConnectionTimeTask from zero; the disconnected text marks it not
 * connected and stops the task. Any other state keeps the tunnel active (connecting, paused,
 * reconnecting). Byte counts arrive as running totals and go out with the change since the last
 * count. The log lines are kept until clearLog, for the logs screen.
 */
package de.blinkt.openvpn.core;

import android.util.Log;

import com.eltatia.tunnel.R;
import com.eltatia.tunnel.activities.OpenVPNApplication;
import com.eltatia.tunnel.service.OpenVpnService;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import app.tunnel.logger.utils.TrafficData;
import unnamed.ByteCountForwarder;
import unnamed.ConnectionTimeTask;

public class TkLogStatus {

    public interface StateListener {
        void updateState(String state, String logMessage, int localizedResId, ConnectionStatus level, int progress);
    }

    public interface ByteCountListener {
        void updateByteCount(long ins, long out, long diffIn, long diffOut);
    }

    public interface ConnectionTimeListener {
        void updateConnectionTime(long time);
    }

    public interface LogListener {
        void newLog(OpenVpnService.LogMsg logMsg);
    }

    /**
     * Milliseconds since the tunnel last connected; ConnectionTimeTask adds 1000 every second.
     */
    public static long connectionTimeMillis;

    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    private static final List<ConnectionTimeListener> timeListeners = new CopyOnWriteArrayList<>();
    private static final List<LogListener> logListeners = new CopyOnWriteArrayList<>();
    private static final List<OpenVpnService.LogMsg> logBuffer = new CopyOnWriteArrayList<>();

    private static String lastState;
    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static long lastIn, lastOut;
    private static Timer timer;

    static {
        // The traffic counted by TrafficData reaches the byte-count listeners through this hub.
        TrafficData.setTrafficDataListener(new ByteCountForwarder());
    }

    public static boolean isTunnelActive() {
        return lastLevel != ConnectionStatus.LEVEL_NOTCONNECTED;
    }

    public static String getLastState() {
        return lastState;
    }

    public static synchronized void updateStateString(String state, String msg) {
        ConnectionStatus level = ConnectionStatus.UNKNOWN_LEVEL;
        int resId = 0;
        if (msg != null && OpenVPNApplication.getApp() != null) {
            if (msg.equals(OpenVPNApplication.getApp().getString(R.string.state_connected))) {
                level = ConnectionStatus.LEVEL_CONNECTED;
                resId = R.string.state_connected;
            } else if (msg.equals(OpenVPNApplication.getApp().getString(R.string.state_disconnected))) {
                level = ConnectionStatus.LEVEL_NOTCONNECTED;
                resId = R.string.state_disconnected;
            }
        }
        if (level == ConnectionStatus.LEVEL_CONNECTED && timer == null) {
            connectionTimeMillis = 0;
            timer = new Timer(true);
            timer.schedule(new ConnectionTimeTask(), 1000, 1000);
        } else if (level == ConnectionStatus.LEVEL_NOTCONNECTED && timer != null) {
            timer.cancel();
            timer = null;
        }
        lastState = state;
        lastLevel = level;
        for (StateListener listener : stateListeners) {
            listener.updateState(state, msg, resId, level, 0);
        }
    }

    /** Listeners hear the counts outside the hub's lock (see TrafficData). */
    public static void updateByteCount(long in, long out) {
        long diffIn;
        long diffOut;
        synchronized (TkLogStatus.class) {
            diffIn = in - lastIn;
            diffOut = out - lastOut;
            lastIn = in;
            lastOut = out;
        }
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }

    public static void updateConnectionTime(long time) {
        for (ConnectionTimeListener listener : timeListeners) {
            listener.updateConnectionTime(time);
        }
    }

    public static void logInfo(String msg) {
        newLog(Log.INFO, msg);
    }

    public static void logDebug(String msg) {
        newLog(Log.DEBUG, msg);
    }

    public static void logError(String msg) {
        newLog(Log.ERROR, msg);
    }

    public static void logException(String msg, Exception e) {
        newLog(Log.ERROR, msg + ": " + e);
    }

    public static void logException(Exception e) {
        newLog(Log.ERROR, String.valueOf(e));
    }

    private static void newLog(int priority, String msg) {
        Log.println(priority, "TkLogStatus", String.valueOf(msg));
        OpenVpnService.LogMsg logMsg = new OpenVpnService.LogMsg(priority, msg);
        logBuffer.add(logMsg);
        for (LogListener listener : logListeners) {
            listener.newLog(logMsg);
        }
    }

    public static List<OpenVpnService.LogMsg> getLogBuffer() {
        return logBuffer;
    }

    public static void clearLog() {
        logBuffer.clear();
    }

    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void addConnectionTimeListener(ConnectionTimeListener listener) {
        timeListeners.add(listener);
    }

    public static void removeConnectionTimeListener(ConnectionTimeListener listener) {
        timeListeners.remove(listener);
    }

    public static void addLogListener(LogListener listener) {
        logListeners.add(listener);
    }

    public static void removeLogListener(LogListener listener) {
        logListeners.remove(listener);
    }
}
