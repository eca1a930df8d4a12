/*
 * The SSH tunnel service. A start request starts the tunnel (startTunnel): an SSHThread to the
 * configured server, with its local SOCKS forward; stopTunnel closes it. When the login fails or
 * the session ends, the SSH thread tells the service through TunnelEventHandler (1: the client
 * stopped, 0: the forward ended), and the service reports the tunnel disconnected and stops.
 */
package com.eltatia.tunnel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.eltatia.tunnel.R;
import com.eltatia.tunnel.thread.SSHThread;

import de.blinkt.openvpn.core.TkLogStatus;

import unnamed.TunnelEventHandler;

public class SShService extends Service {
    private SSHThread sshThread;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTunnel();
        return START_NOT_STICKY;
    }

    public void startTunnel() {
        if (sshThread == null) {
            TkLogStatus.updateStateString("CONNECTING", getString(R.string.state_connecting));
            sshThread = new SSHThread(this, new TunnelEventHandler(this, 0), new TunnelEventHandler(this, 1));
            sshThread.start();
        }
    }

    public static void stopTunnel(SShService service) {
        if (service.sshThread != null) {
            service.sshThread.interrupt();
            service.sshThread = null;
        }
    }

    /** The SSH client stopped (its login failed, or its session ended). */
    public static void handleClientStop(SShService service) {
        TkLogStatus.logError(service.getString(R.string.stopping_service_ssh));
        service.endTunnelService();
    }

    public void endTunnelService() {
        stopTunnel(this);
        TkLogStatus.updateStateString("NOPROCESS", getString(R.string.state_disconnected));
        stopSelf();
    }

    @Override
    public void onDestroy() {
        stopTunnel(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
