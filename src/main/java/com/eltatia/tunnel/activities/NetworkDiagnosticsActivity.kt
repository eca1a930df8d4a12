/*
 * The network diagnostics screen. Run goes through its checks in the background: whether the
 * device has a network, whether the tunnel is active, whether the connectivity-check host resolves
 * and whether it answers an HTTP request. Each result is handed to a Callback, which adds it to the
 * results on the main thread. Clear empties the results, copy puts them on the clipboard, back
 * closes the screen.
 */
package com.eltatia.tunnel.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.eltatia.tunnel.R
import com.eltatia.tunnel.utils.ServerSetting

import de.blinkt.openvpn.core.TkLogStatus

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.Executors

import unnamed.NetworkDiagnosticsClickListener
import unnamed.SelectorDispatcher

class NetworkDiagnosticsActivity : AppCompatActivity() {
    fun interface Callback {
        fun onResult(result: String)
    }

    private val executor = Executors.newSingleThreadExecutor()
    private var results: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_diagnostics)
        results = findViewById(R.id.tvLogs)
        for ((index, id) in listOf(R.id.btnRunDiagnostic, R.id.clearLogs, R.id.copy_all, R.id.btn_back).withIndex()) {
            findViewById<View>(id).setOnClickListener(NetworkDiagnosticsClickListener(this, index))
        }
    }

    override fun onDestroy() {
        executor.shutdownNow()
        super.onDestroy()
    }

    companion object {
        // Answers 204 when the internet is reachable; ServerSetting points it at another server.
        private const val CHECK_URL = "http://connectivitycheck.gstatic.com/generate_204"

        private fun millis(start: Long) = (System.nanoTime() - start) / 1000000

        /** Runs the checks. */
        @JvmStatic
        fun onRunClick(activity: NetworkDiagnosticsActivity, v: View) {
            activity.results?.text = ""
            val callback = SelectorDispatcher(activity, 0)
            activity.executor.execute {
                val network = activity.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
                callback.onResult("Network: " + if (network?.isConnected == true) "connected" else "none")
                callback.onResult("Tunnel: " + if (TkLogStatus.isTunnelActive()) "active" else "inactive")
                val url = URL(ServerSetting.url(CHECK_URL))
                var start = System.nanoTime()
                callback.onResult(try {
                    "DNS: ${url.host} -> ${InetAddress.getByName(url.host).hostAddress} (${millis(start)} ms)"
                } catch (e: IOException) {
                    "DNS: ${url.host} failed ($e)"
                })
                start = System.nanoTime()
                callback.onResult(try {
                    val connection = url.openConnection() as HttpURLConnection
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    val code = connection.responseCode
                    connection.disconnect()
                    "HTTP: $code (${millis(start)} ms)"
                } catch (e: IOException) {
                    "HTTP: failed ($e)"
                })
            }
        }

        /** Clears the results. */
        @JvmStatic
        fun onClearClick(activity: NetworkDiagnosticsActivity, v: View) {
            activity.results?.text = ""
        }

        /** Copies the results to the clipboard. */
        @JvmStatic
        fun onCopyClick(activity: NetworkDiagnosticsActivity, v: View) {
            activity.getSystemService(ClipboardManager::class.java)
                .setPrimaryClip(ClipData.newPlainText("diagnostics", activity.results?.text))
        }

        /** Back. */
        @JvmStatic
        fun onBackClick(activity: NetworkDiagnosticsActivity, v: View) = activity.finish()

        /** Shows one result (from any thread). */
        @JvmStatic
        fun handleResult(activity: NetworkDiagnosticsActivity, result: String) {
            activity.runOnUiThread { activity.results?.append(result + "\n") }
        }
    }
}
