/*
 * Stand-in for OpenConnect's service. TunnelVPN starts it, with no action, for an OpenConnect
 * server, DeviceStateReceiver with one of three actions when the device's network changes while an
 * OpenConnect tunnel is active (pause, resume, reconnect), and TunnelVPN's network callback with
 * one when the network is lost and one when it returns. The OpenConnect engine itself is another
 * product's and is not part of this app, so the start reports the tunnel connected and each action
 * is reported to TkLogStatus's log with the matching state text; any other action is ignored.
 */
package app.openconnect.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.eltatia.tunnel.R;
import com.eltatia.tunnel.service.TunnelVPN;
import com.panda912.muddy.ObfuscatedString;

import de.blinkt.openvpn.core.TkLogStatus;

public class OCService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        // DeviceStateReceiver's pause, then TunnelVPN's network-loss action
        if (new ObfuscatedString(new long[]{-3168013333459115265L, 8822058937877782993L,
                -7053334662427079751L, 8313703501568439708L, 845963352831923925L}).toString().equals(action)
                || new ObfuscatedString(new long[]{1866688819783607056L, -3137300034499952601L,
                -2007214900092157997L, -934327088988143438L, 3949285325785135940L}).toString().equals(action)) {
            TkLogStatus.logInfo(getString(R.string.state_pause));
        // DeviceStateReceiver's resume, then TunnelVPN's network-return action
        } else if (new ObfuscatedString(new long[]{-583828376365164123L, 5284947519738437215L,
                -4648255297912102472L, -3150490909728365604L, 2253961835073163422L}).toString().equals(action)
                || new ObfuscatedString(new long[]{332474578521996825L, 7200241374462419137L,
                1573743618106346772L, -4408650461583029203L, 6387000181270651041L}).toString().equals(action)) {
            TkLogStatus.logInfo(getString(R.string.state_resume));
        } else if (new ObfuscatedString(new long[]{6340977277255642166L, 4319436856717741246L,
                28594598802310081L, 6467844390986110326L, 5635800596542027374L}).toString().equals(action)) {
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
