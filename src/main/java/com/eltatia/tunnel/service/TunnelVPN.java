/*
 * The tunnel service, a VpnService: a start request starts the tunnel of the configured mode
 * (ConfigUtil's tunnel type) and stopping the service ends it. Mode 11 runs the WireGuard service,
 * modes 6 and 8 V2Ray's service, the DNSTT mode the DNS tunnel's service, the OpenVPN mode the
 * OpenVPN service, the OCS mode OpenConnect's service, and every other mode an SSHThread (the SSH
 * connection and its local SOCKS forward) as the primary worker. While it runs, MonitorService runs
 * beside it, TunnelVPN$1 follows the default network (a loss tears the workers down and waits, a
 * return restarts), and DeviceStateReceiver follows the device's connection (its pause tears down,
 * its resume and reconnect restart, as does TunnelVPN$1's delayed restart). TunnelVPN$1 reaches the
 * state through the static accessors below; the class declares no anonymous class, whose compiled
 * name would clash with TunnelVPN$1's.
 */
package com.eltatia.tunnel.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;

import app.openconnect.core.OCService;

import com.eltatia.tunnel.R;
import com.eltatia.tunnel.connectivity.DeviceStateReceiver;
import com.eltatia.tunnel.thread.SSHThread;
import com.eltatia.tunnel.utils.ServerType;
import com.panda912.muddy.ObfuscatedString;
import com.v2ray.ang.service.V2RayVpnService;

import config.ConfigUtil;

import de.blinkt.openvpn.core.TkLogStatus;

import unnamed.NotificationUtils;
import unnamed.VpnCompat;

public class TunnelVPN extends VpnService {
    /**
     * The states under which the tunnel reports itself connected, and waiting for the network after
     * a loss: two of the three after which TunnelVPN$1 restarts the tunnel when a network returns.
     */
    public static final String STATE_CONNECTED = new ObfuscatedString(new long[]{-1984625529382154166L, 318292914623405371L, 1261713985356256242L, -5751680576117814864L, -4720418895126769549L}).toString();
    static final String STATE_WAITING = new ObfuscatedString(new long[]{-2145666010936266319L, -7092590788794225776L, 9090225080476621562L}).toString();

    public static boolean isRunning;
    public static boolean mStopping;
    private static String protocolName;

    /** The UDP gateway thread of the tun2socks engine, which is not part of this app: it stays null. */
    Thread udp;
    private Thread primaryThread;
    /** No mode of this app runs a secondary or tertiary worker; TunnelVPN$1 clears them as the primary. */
    private Thread secondaryThread;
    private Thread tertiaryThread;

    private ConfigUtil config;
    private int mode = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Handler delayHandler = new Handler(Looper.getMainLooper());
    private final Runnable connectionRunnable = this::connect;
    private TunnelVPN$1 networkCallback;
    private DeviceStateReceiver deviceStateReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        config = ConfigUtil.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (new ObfuscatedString(new long[]{6361180995704464389L, 288198225537206916L, -7327981925617832308L, 262705645414054143L, 6231259518211032010L, 938371260520428899L, 6410065898687383664L}).toString().equals(action)) {
            // DeviceStateReceiver's pause, with the status text under its extra name
            log(intent.getStringExtra(new ObfuscatedString(new long[]{-472619463946407673L, -6158083429124004829L, -5015133409431487488L}).toString()));
            stopWorkers();
        } else if (new ObfuscatedString(new long[]{4649882385933153942L, -1371089273754907786L, 8424136195933178751L, 6855490779044058764L, -8204307327684097114L, -5379835814708538800L, -2528369967837062360L}).toString().equals(action)) {
            // DeviceStateReceiver's resume
            log(intent.getStringExtra(new ObfuscatedString(new long[]{-2805171333400967359L, 2212018354747454188L, 6667691474416264659L}).toString()));
            restart();
        } else if (new ObfuscatedString(new long[]{-3978221431640024002L, 2456405066402314340L, 7781781541039904030L, -8282679970032650000L, 4597143344858228009L, 4302869540259016879L, -7047047489994657052L}).toString().equals(action)) {
            // DeviceStateReceiver's reconnect
            log(intent.getStringExtra(new ObfuscatedString(new long[]{-2019028520678283436L, -392005279675300269L, 8923612743968505984L}).toString()));
            restart();
        } else if (new ObfuscatedString(new long[]{7899357609126038850L, -1958313141066687317L, -7293006680841023326L}).toString().equals(action)) {
            // TunnelVPN$1's restart, a second after the network returned
            restart();
        } else if (!isRunning) {
            start();
        }
        return START_STICKY;
    }

    private void start() {
        isRunning = true;
        mStopping = false;
        NotificationManager manager = getSystemService(NotificationManager.class);
        String channel = getString(R.string.notification_channel_id);
        manager.createNotificationChannel(NotificationUtils.createLowPriorityChannel(getString(R.string.channel_name_status), channel));
        VpnCompat.startVpnForeground(this, new Notification.Builder(this, channel)
                .setSmallIcon(R.drawable.ic_launcher_foreground).setContentTitle(getString(R.string.channel_name_status)).setOngoing(true).build());
        networkCallback = new TunnelVPN$1(this);
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);
        deviceStateReceiver = new DeviceStateReceiver(this);
        startService(new Intent(this, MonitorService.class));
        handler.post(connectionRunnable);
    }

    /** Starts the workers of the configured mode. */
    private void connect() {
        if (!isRunning || mStopping) {
            return;
        }
        mode = config.getTunnelType();
        TkLogStatus.updateStateString("CONNECTING", getString(R.string.state_connecting));
        if (mode == 11) {
            // the start action that WireGuardService's onStartCommand compares with
            startService(new Intent(this, WireGuardService.class).setAction(new ObfuscatedString(new long[]{-9173959054146227798L, -2889345034931841778L, -1306401330306009107L}).toString()));
        } else if (mode == 6 || mode == 8) {
            startService(new Intent(this, V2RayVpnService.class));
            TkLogStatus.updateStateString(STATE_CONNECTED, getString(R.string.state_connected));
        } else if (mode == ServerType.DNSTT) {
            startService(new Intent(this, DnsTunnelService.class));
            TkLogStatus.updateStateString(STATE_CONNECTED, getString(R.string.state_connected));
        } else if (mode == ServerType.OPENVPN) {
            // the name by which TunnelVPN$1 hands a network loss to OpenVpnService
            protocolName = new ObfuscatedString(new long[]{4196993498044168654L, 1895632682901243801L}).toString();
            startService(new Intent(this, OpenVpnService.class));
        } else if (mode == ServerType.OCS) {
            startService(new Intent(this, OCService.class));
        } else {
            SSHThread[] worker = new SSHThread[1];
            worker[0] = new SSHThread(this, () -> onWorkerStop(worker[0]), () -> onWorkerStop(worker[0]));
            primaryThread = worker[0];
            worker[0].start();
        }
    }

    /** A worker ended by itself (its login failed or its session closed): the tunnel stops. */
    private void onWorkerStop(Thread worker) {
        if (worker == primaryThread && isRunning && !mStopping) {
            stopSelf();
        }
    }

    /** Stops the workers of the mode, as a network loss does. */
    private void stopWorkers() {
        disconnectTunnel(this);
        primaryThread = null;
        secondaryThread = null;
        tertiaryThread = null;
        resetTunnelState(this);
        releaseResources(this);
    }

    private void restart() {
        if (isRunning && !mStopping) {
            stopWorkers();
            // a network loss stopped the monitor
            startService(new Intent(this, MonitorService.class));
            connect();
        }
    }

    public void log(String msg) {
        TkLogStatus.logInfo(msg);
    }

    @Override
    public void onDestroy() {
        if (isRunning) {
            mStopping = true;
            getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
            deviceStateReceiver.unregister();
            handler.removeCallbacks(connectionRunnable);
            delayHandler.removeCallbacksAndMessages(null);
            if (mode == 11) {
                // the stop action that WireGuardService's onStartCommand compares with
                startService(new Intent(this, WireGuardService.class).setAction(new ObfuscatedString(new long[]{-2233008046932442365L, 1778738015296426988L, -6388694474712258711L}).toString()));
            }
            stopWorkers();
            stopService(new Intent(this, MonitorService.class));
            TkLogStatus.updateStateString("NOPROCESS", getString(R.string.state_disconnected));
            stopForeground(STOP_FOREGROUND_REMOVE);
            isRunning = false;
            mStopping = false;
        }
        super.onDestroy();
    }

    public static int getServiceMode(TunnelVPN service) {
        return service.mode;
    }

    public static ConfigUtil getConfig(TunnelVPN service) {
        return service.config;
    }

    public static Handler getDelayHandler(TunnelVPN service) {
        return service.delayHandler;
    }

    public static Handler getHandler(TunnelVPN service) {
        return service.handler;
    }

    public static Runnable getConnectionRunnable(TunnelVPN service) {
        return service.connectionRunnable;
    }

    /** The name of the running OpenVPN tunnel, as TunnelVPN$1 compares it; null in the other modes. */
    public static String getProtocolName() {
        return protocolName;
    }

    /** Interrupts the workers, which closes their connections; the fields are cleared apart. */
    public static void disconnectTunnel(TunnelVPN service) {
        for (Thread worker : new Thread[]{service.udp, service.primaryThread, service.secondaryThread, service.tertiaryThread}) {
            if (worker != null) {
                worker.interrupt();
            }
        }
    }

    public static Thread getPrimaryThread(TunnelVPN service) {
        return service.primaryThread;
    }

    public static Thread getSecondaryThread(TunnelVPN service) {
        return service.secondaryThread;
    }

    public static Thread getTertiaryThread(TunnelVPN service) {
        return service.tertiaryThread;
    }

    public static void clearPrimaryThread(TunnelVPN service) {
        service.primaryThread = null;
    }

    public static void clearSecondaryThread(TunnelVPN service) {
        service.secondaryThread = null;
    }

    public static void clearTertiaryThread(TunnelVPN service) {
        service.tertiaryThread = null;
    }

    /** The tunnel no longer runs a protocol. */
    public static void resetTunnelState(TunnelVPN service) {
        protocolName = null;
    }

    /** Stops the service that the mode runs: V2Ray's, the DNS tunnel's, OpenVPN's or OpenConnect's. */
    public static void releaseResources(TunnelVPN service) {
        if (service.mode == 6 || service.mode == 8) {
            service.stopService(new Intent(service, V2RayVpnService.class));
        } else if (service.mode == ServerType.DNSTT) {
            service.stopService(new Intent(service, DnsTunnelService.class));
        } else if (service.mode == ServerType.OPENVPN) {
            service.stopService(new Intent(service, OpenVpnService.class));
        } else if (service.mode == ServerType.OCS) {
            service.stopService(new Intent(service, OCService.class));
        }
    }

    /** After a network loss: the tunnel waits for the network to return. */
    public static void resetState(TunnelVPN service) {
        TkLogStatus.updateStateString(STATE_WAITING, service.getString(R.string.state_nonetwork));
    }
}
