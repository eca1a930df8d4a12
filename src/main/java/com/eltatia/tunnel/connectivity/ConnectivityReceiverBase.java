/*
 * The base of the receivers that follow the device's connection. Once built, it is registered for
 * the default network and hands every gain and loss to onAvailable and onLost on the main thread,
 * so a subclass finishes its own construction before the first callback, until unregister is
 * called.
 */
package com.eltatia.tunnel.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

public abstract class ConnectivityReceiverBase {
    protected Context context;
    private final ConnectivityManager manager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            ConnectivityReceiverBase.this.onAvailable(network);
        }

        @Override
        public void onLost(Network network) {
            ConnectivityReceiverBase.this.onLost(network);
        }
    };

    public ConnectivityReceiverBase(Context context) {
        this.context = context;
        manager = context.getSystemService(ConnectivityManager.class);
        manager.registerDefaultNetworkCallback(callback, new Handler(Looper.getMainLooper()));
    }

    public ConnectivityManager getManager() {
        return manager;
    }

    public void unregister() {
        manager.unregisterNetworkCallback(callback);
    }

    public abstract void onAvailable(Object network);

    public abstract void onLost(Object network);
}
