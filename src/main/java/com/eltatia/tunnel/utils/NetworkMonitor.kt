/*
 * Wraps ConnectivityManager to follow network state. One callback object receives
 * availability, capability and loss events once startMonitoring registers it (the default
 * network's events reach it through a second object), and stopMonitoring unregisters both.
 * getActiveNetworkCapabilities queries the current default network directly, whether or not
 * monitoring is running.
 */
package com.eltatia.tunnel.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.panda912.muddy.ObfuscatedString

class NetworkMonitor(context: Context) {
    private val connectivityManager = context.getSystemService(ObfuscatedString(longArrayOf(-866211957515509345L, -6793981450302040146L, -5869205710803267383L)).toString()) as ConnectivityManager

    /**
     * Registered for networks with internet; stopMonitoring must be handed this exact object.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Capabilities can be null for a network that has already gone, and in that case the
            // block is skipped.
            connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                ObfuscatedString(longArrayOf(-8311346701139150119L, -2552475404350950061L, 9033027750174756633L)).toString()
                network.toString()
                capabilities.toString()
            }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            ObfuscatedString(longArrayOf(-4167287749196975239L, 1235923253044678925L, -6292879887661508547L)).toString()
            network.toString()
            networkCapabilities.toString()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            ObfuscatedString(longArrayOf(8437764174326262386L, -1577565638657578955L, -6478174384953325937L)).toString()
            network.toString()
        }
    }

    /**
     * The platform takes a callback object only once, so the default network gets this one, which
     * hands its events on to networkCallback.
     */
    private val defaultNetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = networkCallback.onAvailable(network)

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
            networkCallback.onCapabilitiesChanged(network, networkCapabilities)

        override fun onLost(network: Network) = networkCallback.onLost(network)
    }

    fun getActiveNetworkCapabilities(): NetworkCapabilities? {
        // When there is no active network, the method returns null rather than throwing.
        val activeNetwork = connectivityManager.activeNetwork ?: return null
        return connectivityManager.getNetworkCapabilities(activeNetwork)
    }

    fun startMonitoring() {
        // Limits the first registration to networks that offer internet capability.
        val builder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        connectivityManager.registerDefaultNetworkCallback(defaultNetworkCallback)
    }

    fun stopMonitoring() {
        // Unregistering a callback that was never registered throws IllegalArgumentException, so
        // call this only after startMonitoring.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        connectivityManager.unregisterNetworkCallback(defaultNetworkCallback)
    }
}
