/*
 * The DNS tunnel service: while it runs, DNSTunnelThread runs the DNS tunnel's client program. A
 * start request starts the client (once), closeDNSTT ends it, and when the client ends the service
 * stops itself. The steps run through DnsTunnelServiceTask: 1 starts the client on the main
 * thread, 2 is the client thread's exit, which hands the stop to the main thread, where the default
 * step stops the service.
 */
package com.eltatia.tunnel.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.eltatia.tunnel.thread.DNSTunnelThread;

import unnamed.DnsTunnelServiceTask;

public class DnsTunnelService extends Service {
    /** Told when the tunnel that a user of the DNS tunnel runs over it has stopped. */
    public interface OnTun2SocksListener {
        void onStop();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DNSTunnelThread dnsThread;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.post(new DnsTunnelServiceTask(this, 1));
        return START_NOT_STICKY;
    }

    public static void startClient(DnsTunnelService service) {
        if (service.dnsThread == null) {
            service.dnsThread = new DNSTunnelThread(service, new DnsTunnelServiceTask(service, 2));
            service.dnsThread.start();
        }
    }

    public static void onClientExit(DnsTunnelService service) {
        service.handler.post(new DnsTunnelServiceTask(service, 3));
    }

    public static void endService(DnsTunnelService service) {
        service.stopSelf();
    }

    public void closeDNSTT() {
        if (dnsThread != null) {
            dnsThread.close();
            dnsThread = null;
        }
    }

    @Override
    public void onDestroy() {
        closeDNSTT();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
