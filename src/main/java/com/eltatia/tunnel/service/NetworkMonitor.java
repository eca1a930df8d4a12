/*
 * Watches the device's non-VPN internet connectivity through ConnectivityManager and forwards
 * gains and losses to one NetworkListener. Callers set a listener, then call
 * registerNetworkCallback to start watching and unregisterNetworkCallback to stop. The
 * networkCallback field records whether a registration is live, which makes repeated register or
 * unregister calls harmless. The listener can be set before or after registering, because the
 * callback reads the field each time it fires. Lost networks are also written to TkLogStatus.
 */
package com.eltatia.tunnel.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

import com.panda912.muddy.ObfuscatedString;

import de.blinkt.openvpn.core.TkLogStatus;

import java.util.Objects;

public class NetworkMonitor {
    /**
     * ConnectivityManager invokes these on its own callback thread rather than the main thread, so
     * implementations that touch UI must post their work.
     */
    public interface NetworkListener {
        void onNetworkAvailable();
        void onNetworkLost();
    }

    private static final String TAG = (new ObfuscatedString(new long[]{-4413931917912968110L, -8886267895813660362L, -8943040701251493125L})).toString();

    /**
     * Looked up once in the constructor and kept for the object's whole life.
     */
    private final ConnectivityManager connMgr;
    /**
     * Non-null only while a registration is live. It is reset to null when registering fails and
     * after unregistering.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Holds a single listener: setListener replaces any earlier one, and null stops forwarding
     * without unregistering.
     */
    private NetworkListener listener;

    public NetworkMonitor(Context context) {
        connMgr = (ConnectivityManager) context.getSystemService((new ObfuscatedString(new long[]{141307549805196128L, -5301269606362745912L, 5884447041563383620L})).toString());
    }

    private void updateLog(String s) {
        TkLogStatus.logInfo(s);
    }

    /**
     * The early return keeps a second call from registering a duplicate callback, which would
     * double every listener event.
     */
    public void registerNetworkCallback() {
        if (networkCallback != null) {
            return;
        }

        // NOT_VPN excludes VPN networks, so only underlying networks with internet capability are
        // tracked.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build();
        // onAvailable fires once per matching network. With Wi-Fi and mobile data both up, for
        // example, the listener can receive two onNetworkAvailable calls.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                (new ObfuscatedString(new long[]{5870078353880473928L, -7036623151553628849L, -4996416097989945566L})).toString();
                (new ObfuscatedString(new long[]{5339998016335123672L, -3208041270215474603L, 6677571833540650594L, -2165751906245482236L})).toString();
                Objects.toString(network);

                if (listener != null) {
                    listener.onNetworkAvailable();
                }
            }

            // Capability changes are never forwarded to the listener.
            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
                (new ObfuscatedString(new long[]{9003053947908417840L, -5934039845912676722L, -2742494318743888028L})).toString();
                (new ObfuscatedString(new long[]{-9086392005619500008L, 5505624054006415703L, 5265080685009793489L, 4599907690754568973L, 2063266957226400310L})).toString();
                Objects.toString(network);
                (new ObfuscatedString(new long[]{-1597365539011666741L, 2317755045124623298L})).toString();
                Objects.toString(capabilities);
            }

            // onLost fires per network. Losing Wi-Fi while mobile data stays up still calls
            // onNetworkLost, so listeners must not treat it as total loss of connectivity.
            @Override
            public void onLost(@NonNull Network network) {
                (new ObfuscatedString(new long[]{2846626521860019090L, 488104893226089536L, 1862446148541001565L})).toString();
                (new ObfuscatedString(new long[]{5473866162913398072L, 3585225762744877520L, -5426122036860441839L})).toString();
                Objects.toString(network);

                updateLog(
                        (new ObfuscatedString(new long[]{531894731713876310L, -8515081273603103086L, 1786429202696387012L})).toString()
                );

                if (listener != null) {
                    listener.onNetworkLost();
                }
            }
        };

        // Registration can throw, for example a SecurityException without network-state
        // permission, or a runtime exception once the per-app callback limit is reached.
        try {
            connMgr.registerNetworkCallback(request, networkCallback);
        } catch (Exception e) {
            (new ObfuscatedString(new long[]{8876277525599655708L, -5357692391449946038L, -6732262573266108204L})).toString();
            (new ObfuscatedString(new long[]{-22917203019426043L, -1104828753430719359L, 44899831880753626L, -6485453072402698468L, -4406242972312478681L, 6927112890162922251L})).toString();

            // Set this to null so that callbacks can still be registered later
            networkCallback = null;
        }
    }

    /**
     * Can be called at any time. Events arriving before a listener is set are dropped.
     */
    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no callback is registered. Unregistering a callback the system does not
     * know throws IllegalArgumentException, which is caught here.
     */
    public void unregisterNetworkCallback() {
        if (networkCallback != null) {
            try {
                connMgr.unregisterNetworkCallback(networkCallback);
            } catch (IllegalArgumentException e) {
                (new ObfuscatedString(new long[]{6606529085218292461L, 1455080159403778843L, 5788962346554436907L})).toString();
                (new ObfuscatedString(new long[]{2836283594460016984L, 7399084313390823685L, 7839174090799935780L, 7877002448212783352L, -5478136493447228695L, 572257682404664411L})).toString();
            } catch (Exception e) {
                (new ObfuscatedString(new long[]{-5804283004995582344L, -1032349535905324101L, -2346094798086055909L})).toString();
                (new ObfuscatedString(new long[]{-7827642382174270883L, -3679222523327433921L, -1754338430729860828L, 2491932801504159438L, -7326178208946374124L, -4660632949565305726L})).toString();
            }

            // Cleared even when unregistering threw, so a later registerNetworkCallback is not
            // stopped by its early return.
            networkCallback = null;
        }
    }
}
