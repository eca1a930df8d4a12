/*
 * Watches network changes for the running tunnel service and reacts to each one. When a network
 * becomes available, it either sends the event to the WireGuard service or, if the last logged
 * state is one of three values, notifies OCService for its connection type, or else may mark the
 * state connected and schedules a TunnelVPN restart one second later. When the network is lost,
 * it notifies the services for the
 * current protocol, stops V2Ray, interrupts and clears the worker threads, releases resources,
 * stops MonitorService and drops the pending connection runnable before resetting state. Every
 * decision reads TunnelVPN's static isRunning and mStopping flags and its service mode.
 */
package com.eltatia.tunnel.service;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import app.openconnect.core.OCService;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.R;
import com.v2ray.ang.handler.V2RayServiceManager;
import com.v2ray.ang.service.ServiceControl;

import de.blinkt.openvpn.core.TkLogStatus;

import java.lang.ref.SoftReference;

// Network callback that restarts or tears down the tunnel when the network changes
class TunnelVPN$1 extends ConnectivityManager.NetworkCallback {
    /**
     * The owning service. Every action goes through it, and it supplies the handlers, threads and
     * mode checked below.
     */
    final TunnelVPN tunnelVpn;

    /**
     * Built with the outer service so the callback can reach its private state through TunnelVPN's
     * static accessors.
     */
    public TunnelVPN$1(TunnelVPN tunnelVpn) {
        this.tunnelVpn = tunnelVpn;
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        new ObfuscatedString(new long[]{2518496200539149924L, 6866401153639309530L, -4172711190062801437L}).toString();
        new ObfuscatedString(new long[]{-659201497537455671L, 4783415724319096161L, 1035216341202527928L, 1970173439343568108L, -3796074104966460397L, 5544806406457192902L}).toString();
        // Events that arrive while the tunnel is not running, or while a stop is in progress, are
        // ignored entirely, so a network change during shutdown restarts nothing.
        if (TunnelVPN.isRunning && !TunnelVPN.mStopping) {


            // If WireGuard mode, hand the event to the WireGuard service
            if (TunnelVPN.getServiceMode(this.tunnelVpn) == 11) {
                // Mode 11 takes its own path: only the WireGuard service gets an action intent,
                // and no delayed restart is posted.
                this.tunnelVpn.log(new ObfuscatedString(new long[]{-5134119589929088810L, -4111222959915944518L, -8303742759987744985L, -6673636093971960277L, 7637272966677094431L, 9175869416588410237L, -2116167592623765905L, -5465260941524221055L}).toString());
                Intent i = new Intent(this.tunnelVpn, WireGuardService.class);
                i.setAction(new ObfuscatedString(new long[]{-4252298878830458287L, 3415375707082338881L, 8438507927720402974L, 6266356624492469468L, -7880306220031201957L, 5965061660017633919L}).toString());
                this.tunnelVpn.startService(i);
            } else {
                // For other modes, act only on certain last logged states
                String lastState = TkLogStatus.getLastState();
                new ObfuscatedString(new long[]{1731774930193389088L, -9130584613752283952L, -902673174347581628L}).toString();
                new ObfuscatedString(new long[]{3251177266123944481L, 3458777129084638028L, 4671279908694037512L, -4100782577927785313L}).toString();
                // The last state is passed as the argument to equals, so a null state from
                // TkLogStatus gives false and nothing happens. Any state other than the three
                // listed also leaves the tunnel alone.
                if (new ObfuscatedString(new long[]{-1984625529382154166L, 318292914623405371L, 1261713985356256242L, -5751680576117814864L, -4720418895126769549L}).toString().equals(lastState)
                        || new ObfuscatedString(new long[]{-2145666010936266319L, -7092590788794225776L, 9090225080476621562L}).toString().equals(lastState)
                        || new ObfuscatedString(new long[]{-6126229428370930117L, 7377830780482160614L, -3987406205230665479L, -5595892704700963615L}).toString().equals(lastState)) {
                    this.tunnelVpn.log(new ObfuscatedString(new long[]{3425195661915403482L, 2537014698763596852L, 5462901795466760937L, -7215602062385930959L, -99270514395357609L, -105088162486506407L, -5026017811532801404L, 3881679607298548995L, -6186675648755589093L, -3059744452367410161L}).toString());
                    // The connection type is compared without regard to case. A match starts
                    // OCService with an action and returns, so no restart follows.
                    if (new ObfuscatedString(new long[]{-8812148891150146755L, -2803282872301454264L}).toString().equalsIgnoreCase(TunnelVPN.getConfig(this.tunnelVpn).getConnectionType())) {
                        new ObfuscatedString(new long[]{5810957387298571146L, -7351091911177324780L, 5035276857397576791L}).toString();
                        new ObfuscatedString(new long[]{-5528831592648099073L, 7441710541203401070L, -5446336351820846872L, -3506010078628313258L, -3558504047445173941L, -4038238442752684474L}).toString();
                        this.tunnelVpn.startService(new Intent(this.tunnelVpn, OCService.class).setAction(new ObfuscatedString(new long[]{332474578521996825L, 7200241374462419137L, 1573743618106346772L, -4408650461583029203L, 6387000181270651041L}).toString()));
                        return;
                    }
                    // In mode 6 the state string is overwritten with the localized connected text
                    // before the restart is scheduled, so the shown state does not wait for the
                    // reconnect.
                    if (TunnelVPN.getServiceMode(this.tunnelVpn) == 6) {
                        TkLogStatus.updateStateString(new ObfuscatedString(new long[]{-1644830154317133512L, 3342957632755859048L, 4005690697808083651L}).toString(), this.tunnelVpn.getApplicationContext().getString(R.string.state_connected));
                    }
                    // Restart the tunnel after a short delay
                    TunnelVPN.getDelayHandler(this.tunnelVpn).postDelayed(()  -> {
                        // Reconnect if VPN is still running and not stopping
                        if (TunnelVPN.isRunning && !TunnelVPN.mStopping) {
                            new ObfuscatedString(new long[]{-1565511918573535218L, 1610932152426961397L, 1345772679996142880L}).toString();
                            new ObfuscatedString(new long[]{-2879257415598814198L, -6494435428035403743L, 4399758975973706683L, 3390599022432625961L, 5497813223065478966L, 144310573375761007L}).toString();
                            // Sends an action intent to TunnelVPN itself, so the restart is
                            // handled by the service's own start command rather than run here.
                            Intent intent = new Intent(tunnelVpn, TunnelVPN.class);
                            intent.setAction(new ObfuscatedString(new long[]{7899357609126038850L, -1958313141066687317L, -7293006680841023326L}).toString());
                            tunnelVpn.startService(intent);
                        }
                    }, 1000L);
                }
            }
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);

        new ObfuscatedString(new long[]{5749395388357492325L, 6032789604160883759L, -3870687480770550107L}).toString();
        new ObfuscatedString(new long[]{9050651406503964977L, -6861425481201250659L, -7303129939934199921L, 5671347392656097573L, 1654594733684428135L}).toString();
        // Same guard as in onAvailable: teardown runs only while the tunnel is running and not
        // already stopping.
        if (TunnelVPN.isRunning && !TunnelVPN.mStopping) {
            // The state and the log are updated first, before any service is notified.
            TkLogStatus.updateStateString(new ObfuscatedString(new long[]{2799337159212563653L, -6066572686634348995L, -2983720488661327663L, 2458188061389852160L, -2910206613017714116L}).toString(), new ObfuscatedString(new long[]{-890687034380732204L, 5068884527921146707L}).toString());
            this.tunnelVpn.log(new ObfuscatedString(new long[]{4267515098665910107L, 285560465410038324L, -2853658581607435203L, -3431675262392522737L, 2125194926503635766L, -7592367076447471910L, -4192465400996868005L, 9160298939804605430L, -1053934223884104632L, 4956093474507429501L}).toString());


            // In WireGuard mode, hand the event to the WireGuard service
            if (TunnelVPN.getServiceMode(this.tunnelVpn) == 11) {
                Intent i = new Intent(this.tunnelVpn, WireGuardService.class);
                i.setAction(new ObfuscatedString(new long[]{-6516459822614035414L, -8355511977184770156L, 4430914755215849535L, 6569436053438692831L, 5771860669438240954L, -4976900394019730095L}).toString());
                this.tunnelVpn.startService(i);
            }
            // Hand the event to the OpenVPN service for the matching protocol or connection type
            if (new ObfuscatedString(new long[]{4196993498044168654L, 1895632682901243801L}).toString().equalsIgnoreCase(TunnelVPN.getProtocolName()) || new ObfuscatedString(new long[]{6871950429087251947L, 4920677123404588735L}).toString().equalsIgnoreCase(TunnelVPN.getConfig(this.tunnelVpn).getConnectionType())) {
                new ObfuscatedString(new long[]{6945785604673626596L, 1147893534117614363L, -2436606375297312762L}).toString();
                new ObfuscatedString(new long[]{3080981814956028639L, 814386538962351122L, 8227694326919500381L, 8789863733572752835L, -4940722209601427835L, 2352622460317706020L}).toString();
                this.tunnelVpn.startService(new Intent(this.tunnelVpn, OpenVpnService.class).setAction(new ObfuscatedString(new long[]{1040034475515628148L, -8840806673368780754L, -8867108696412413969L, 4471032586610174102L, 5372790883447375372L, -1344227006220799262L}).toString()));
            }

            // OCService gets its action here whenever the connection type matches, whatever the
            // mode.
            if (new ObfuscatedString(new long[]{-7334062118407743625L, -5122037486032344502L}).toString().equalsIgnoreCase(TunnelVPN.getConfig(this.tunnelVpn).getConnectionType())) {
                new ObfuscatedString(new long[]{8905144295588162988L, 3574885281966672864L, -7801032677853689964L}).toString();
                new ObfuscatedString(new long[]{-6351031539763100363L, 2783262335362819399L, -4413306538589585954L, -6235184519771452850L, -208995918347623614L, 4382358691135667588L}).toString();
                this.tunnelVpn.startService(new Intent(this.tunnelVpn, OCService.class).setAction(new ObfuscatedString(new long[]{1866688819783607056L, -3137300034499952601L, -2007214900092157997L, -934327088988143438L, 3949285325785135940L}).toString()));
            }

            // Stop V2Ray service if running
            if (TunnelVPN.getServiceMode(this.tunnelVpn) == 8) {
                // The tunnel is disconnected before V2Ray is stopped. The soft reference may be
                // null or already cleared, so both cases are checked before stopService is called.
                TunnelVPN.disconnectTunnel(this.tunnelVpn);
                SoftReference<ServiceControl> service = V2RayServiceManager.INSTANCE.getServiceControl();
                if (service != null && service.get() != null) {
                    service.get().stopService();
                }
            }

            if (TunnelVPN.getServiceMode(this.tunnelVpn) == 11) {
                TkLogStatus.logInfo(new ObfuscatedString(new long[]{-9151798307552076226L, -4242097443841841599L, -3199108513123004495L, -575705086795468921L, -1168869203219096512L, -8051270973318581985L, 1652088964560989166L}).toString());
            }

            // Each worker thread is interrupted and its field cleared. A null field is skipped, so
            // a thread already cleared by an earlier loss is not touched again.
            if (this.tunnelVpn.udp != null) {
                this.tunnelVpn.udp.interrupt();
                this.tunnelVpn.udp = null;
            }

            // The primary, secondary and tertiary threads follow the same interrupt-then-clear
            // pattern through TunnelVPN's accessors.
            if (TunnelVPN.getPrimaryThread(this.tunnelVpn) != null) {
                TunnelVPN.getPrimaryThread(this.tunnelVpn).interrupt();
                TunnelVPN.clearPrimaryThread(this.tunnelVpn);
            }

            if (TunnelVPN.getSecondaryThread(this.tunnelVpn) != null) {
                TunnelVPN.getSecondaryThread(this.tunnelVpn).interrupt();
                TunnelVPN.clearSecondaryThread(this.tunnelVpn);
            }

            if (TunnelVPN.getTertiaryThread(this.tunnelVpn) != null) {
                TunnelVPN.getTertiaryThread(this.tunnelVpn).interrupt();
                TunnelVPN.clearTertiaryThread(this.tunnelVpn);
            }

            // Tunnel state is reset and resources are released only after all worker threads have
            // been interrupted.
            TunnelVPN.resetTunnelState(this.tunnelVpn);
            TunnelVPN.releaseResources(this.tunnelVpn);

            // Stop monitor service
            this.tunnelVpn.stopService(new Intent(this.tunnelVpn, MonitorService.class));

            // Removing the pending connection runnable keeps a queued connect step from running
            // after teardown.
            TunnelVPN.getHandler(this.tunnelVpn).removeCallbacks(TunnelVPN.getConnectionRunnable(this.tunnelVpn));

            // The final reset runs last, after the monitor has stopped and the callbacks have been
            // removed.
            TunnelVPN.resetState(this.tunnelVpn);
        }
    }
}
