/*
 * Runs as a foreground VPN service that, once started, sends an HTTP request every minute to port
 * 5000 on the configured SSH host, with the configured username in the path. onStartCommand shows
 * the notification and launches one coroutine loop, guarded by the running flag. sendHeartbeat
 * makes one blocking request per cycle. onDestroy clears the flag and cancels the scope, which
 * ends the loop. Each cycle also registers the device with the app's backend (heartbeat.php).
 */
package com.eltatia.tunnel.service

import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.provider.Settings

import com.eltatia.tunnel.BuildConfig
import com.eltatia.tunnel.adapter.NetworkAdapter
import com.eltatia.tunnel.utils.RetrofitClient

import com.panda912.muddy.ObfuscatedString

import config.ConfigUtil

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MonitorService : VpnService() {
    /**
     * The IO dispatcher suits the blocking HTTP call, and SupervisorJob keeps one failed child
     * from cancelling the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Stops a repeated onStartCommand from launching a second loop; clearing it ends the loop.
     */
    private var running = false

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From API 34, startForeground must be given a foreground service type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, NotificationHelper.createNotification(this), android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
        } else {
            startForeground(1, NotificationHelper.createNotification(this))
        }
        if (!running) {
            running = true
            startHeartbeatLoop()
        }
        // Asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    private fun startHeartbeatLoop() {
        scope.launch {
            while (running) {
                sendHeartbeat()
                sendDeviceHeartbeat()
                delay(60000)
            }
        }
    }

    private fun sendHeartbeat() {
        // Every exception is caught here, so a failed request never ends the heartbeat loop.
        try {
            val cfg = ConfigUtil.getInstance(applicationContext)
            val user = cfg.username
            val host = cfg.sshHost
            // If the user or host is empty, no request is sent in that cycle.
            if (user.isNotEmpty() && host.isNotEmpty()) {
                val url = URL("http://$host:5000/api/online/$user")
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = ObfuscatedString(longArrayOf(4963747083057458469L, 7986206442319674031L)).toString()
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                // Reading the response code sends the request and waits for the reply, or for the
                // 5-second timeouts; the value itself is discarded.
                conn.responseCode
                conn.disconnect()
                ObfuscatedString(longArrayOf(6372082090862461043L, -1151793365978144910L, -6969739829810599095L)).toString()
            }
        } catch (e: Exception) {
            ObfuscatedString(longArrayOf(5591950206084507154L, 1117232234459425360L, -8297341060335738812L)).toString()
            e.message
        }
    }

    /**
     * Registers this device with the app's backend (heartbeat.php), with the selected network as
     * its payload; a failed call waits for the next cycle.
     */
    private fun sendDeviceHeartbeat() {
        runCatching {
            val network = runCatching { JSONObject(ConfigUtil.getInstance(applicationContext).network).optString(NetworkAdapter.NAME) }.getOrDefault("")
            val device = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            RetrofitClient.instance.sendHeartbeat(device, Build.MODEL, BuildConfig.VERSION_NAME, network).execute()
        }
    }

    override fun onDestroy() {
        running = false
        scope.cancel()
        // The notification is dismissed along with the foreground state.
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
