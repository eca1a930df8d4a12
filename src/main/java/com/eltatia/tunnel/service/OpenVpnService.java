/*
 * The OpenVPN service. TunnelVPN starts it, with no action, for an OpenVPN server, and
 * DeviceStateReceiver with one of three actions when the device's network changes while an OpenVPN
 * tunnel is active: pause when the connection is lost, resume when it returns, and reconnect on any
 * other change. The OpenVPN engine itself is another product's and is not part of this app, so the
 * start reports the tunnel connected and each action is reported to TkLogStatus's log with the
 * matching state text. LogMsg is the log line that TkLogStatus hands to its log listeners.
 */
package com.eltatia.tunnel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.R;

import de.blinkt.openvpn.core.TkLogStatus;

public class OpenVpnService extends Service {

    public static class LogMsg {
        /**
         * An android.util.Log priority, such as Log.INFO.
         */
        public final int priority;
        public final String message;

        public LogMsg(int priority, String message) {
            this.priority = priority;
            this.message = message;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (new ObfuscatedString(new long[]{-2201924253591732198L, -6377028520217613564L,
                1045593142257039781L, -3631478219404730131L, 4663119561195222305L,
                -107100649055884173L}).toString().equals(action)) {
            TkLogStatus.logInfo(getString(R.string.state_pause));
        } else if (new ObfuscatedString(new long[]{-3405537466694499486L, 2257189097325381000L,
                5576507893450001158L, -1282041555675510732L, 5061580973532235746L,
                -6658688127360349934L}).toString().equals(action)) {
            TkLogStatus.logInfo(getString(R.string.state_resume));
        } else if (new ObfuscatedString(new long[]{-6262218149062573398L, -2321898380171431000L,
                -3110206399421050266L, -5308420439593953304L, -5684289192711065685L,
                -5097373033849877679L}).toString().equals(action)) {
            TkLogStatus.logInfo(getString(R.string.state_reconnecting));
        } else if (action == null) {
            TkLogStatus.updateStateString(TunnelVPN.STATE_CONNECTED, getString(R.string.state_connected));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
