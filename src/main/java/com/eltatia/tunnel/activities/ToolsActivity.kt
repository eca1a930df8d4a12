/*
 * The network-tools screen. Its buttons open one bottom sheet per tool: a speed test that times a
 * download of a fixed file, a ping checker that pings a typed host once a second until stopped, a
 * host checker and an HTTP inspector that send a request with the chosen method to a typed URL and
 * show the status and the response, and a port checker that tries a TCP connection to a typed host
 * and port. Hotspot opens HotshareActivity, docs the troubleshooting guide and network diagnostics
 * NetworkDiagnosticsActivity. The DNSTT log card shows TkLogStatus's log lines as they arrive and
 * keeps its end in view. The bottom navigation
 * goes home (back to the screen that opened this one), to the logs, or to the colour settings. The
 * network work runs on a background executor; its results reach the views through the glue
 * Runnables (ActivityTaskRunner, ToolsActivityTask, ForwardingTask).
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.eltatia.tunnel.R
import com.eltatia.tunnel.logger.JcLogs
import com.eltatia.tunnel.service.OpenVpnService
import com.eltatia.tunnel.themes.ColorChooserFragment
import com.eltatia.tunnel.utils.ServerSetting

import de.blinkt.openvpn.core.TkLogStatus

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.Future

import unnamed.ActionClickListener
import unnamed.ActivityTaskRunner
import unnamed.ForwardingTask
import unnamed.InsetsDispatcher
import unnamed.MultiViewClickListener
import unnamed.PairClickListener
import unnamed.SelectorClickListener
import unnamed.ToolsActivityTask
import unnamed.ToolsClickHandler
import unnamed.ToolsClickListener
import unnamed.ToolsSheetClickListener

class ToolsActivity : AppCompatActivity() {
    private val executor = Executors.newCachedThreadPool()
    private val handler = Handler(Looper.getMainLooper())
    private val dnsttTask = DNSTTTask(this)
    private var logView: TextView? = null
    private var logScroll: ScrollView? = null

    // The host being pinged, null while the ping checker is stopped.
    private var pingHost: String? = null
    private var pingOutput: TextView? = null

    private var speedButton: AppCompatButton? = null
    private var speedTitle: TextView? = null
    private var speedSubtitle: TextView? = null
    private var speedStatus: TextView? = null
    private var speedProgress: ProgressBar? = null
    // The measured speed, or null when the download failed; speedDetail says how much in how long.
    private var speedResult: String? = null
    private var speedDetail = ""

    private var hostCheck: Future<*>? = null

    /**
     * Follows TkLogStatus's log into the DNSTT log card while the screen is in the foreground.
     */
    class DNSTTTask(private val activity: ToolsActivity) : TkLogStatus.LogListener {
        override fun newLog(logMsg: OpenVpnService.LogMsg) {
            activity.runOnUiThread {
                activity.logView?.append(logMsg.message + "\n")
                activity.logView?.post(ActivityTaskRunner(activity, 5))
            }
        }

        companion object {
            @JvmStatic
            fun scrollLogToBottom(activity: ToolsActivity) {
                activity.logScroll?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_tools)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), InsetsDispatcher(false, this, R.color.colorPrimary, 6))
        logView = findViewById(R.id.log_view)
        logScroll = findViewById(R.id.scroll_view)
        val tools = mapOf(R.id.nav_settings to 0, R.id.http_inspector to 3, R.id.hotspot to 4, R.id.speed_test to 5,
            R.id.ping to 6, R.id.port_checker to 7, R.id.host to 8, R.id.info to 11)
        for ((id, index) in tools) {
            findViewById<View>(id).setOnClickListener(ToolsClickListener(this, index))
        }
        findViewById<View>(R.id.btnRunDiagnostic).setOnClickListener { startActivity(Intent(this, NetworkDiagnosticsActivity::class.java)) }
        val nav = listOf<View>(findViewById(R.id.navHome), findViewById(R.id.nav_tools), findViewById(R.id.nav_logs))
        nav[0].setOnClickListener(ToolsClickHandler(this, nav, 2))
        nav[1].setOnClickListener(ToolsClickHandler(this, nav, 3))
        nav[2].setOnClickListener(ToolsClickHandler(this, nav, 0))
        forwardSetupNavItem(this, nav, nav[1])
    }

    override fun onResume() {
        super.onResume()
        logView?.text = TkLogStatus.getLogBuffer().joinToString("") { it.message + "\n" }
        logView?.post(ActivityTaskRunner(this, 5))
        TkLogStatus.addLogListener(dnsttTask)
    }

    override fun onPause() {
        TkLogStatus.removeLogListener(dnsttTask)
        super.onPause()
    }

    override fun onDestroy() {
        forwardStopPing(this)
        executor.shutdownNow()
        super.onDestroy()
    }

    private fun sheet(layout: Int) = BottomSheetDialog(this).apply {
        setContentView(layout)
        show()
    }

    private fun methods() = ArrayAdapter.createFromResource(this, R.array.http_methods, android.R.layout.simple_spinner_item)

    private fun refuse() = Toast.makeText(this, R.string.toast_invalid_url, Toast.LENGTH_SHORT).show()

    /**
     * Sends the request in the background; the status and the response (headers, a blank line,
     * the body) are appended to output by updateOutput, unless the request was cancelled.
     */
    private fun send(target: String, method: String, output: TextView, button: AppCompatButton): Future<*> =
        executor.submit(Runnable {
            val result = try {
                val url = if (target.contains("://")) target else "http://$target"
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = method
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    val status = "${connection.responseCode} ${connection.responseMessage}"
                    val headers = connection.headerFields.filterKeys { it != null }.map { "${it.key}: ${it.value.joinToString()}" }
                    val stream = if (connection.responseCode >= 400) connection.errorStream else connection.inputStream
                    status to (headers + "" + (stream?.bufferedReader()?.use { it.readText() } ?: "")).joinToString("\n")
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                e.toString() to ""
            }
            if (!Thread.currentThread().isInterrupted) {
                runOnUiThread(ForwardingTask(result.first, result.second, this, output, button, 2))
            }
        })

    companion object {
        // The speed test's download; ServerSetting points it at another server.
        private const val SPEED_TEST_URL = "http://speedtest.tele2.net/10MB.zip"

        /**
         * Pads the view by the system bars and the keyboard; with forceSDK35StatusBarColor on API
         * 35 and later it also lays a strip of colorResId behind the status bar.
         */
        @JvmStatic
        fun applyWindowInsets(forceSDK35StatusBarColor: Boolean, activity: Activity, colorResId: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            TroubleshootingActivity.applyWindowInsets(forceSDK35StatusBarColor, activity, colorResId, v, insets)

        /** Opens the speed test. */
        @JvmStatic
        fun forwardSpeedTest(activity: ToolsActivity, v: View) {
            val sheet = activity.sheet(R.layout.speedtest_dialog)
            val button = sheet.findViewById<AppCompatButton>(R.id.btnStartSpeedtest)!!
            val title = sheet.findViewById<TextView>(R.id.tvTitle)!!
            val subtitle = sheet.findViewById<TextView>(R.id.tvSpeedStatus)!!
            val status = sheet.findViewById<TextView>(R.id.tvSpeedResult)!!
            val progress = sheet.findViewById<ProgressBar>(R.id.speedProgress)!!
            button.setOnClickListener(ActionClickListener(button, title, subtitle, status, progress, activity, 0))
            sheet.findViewById<View>(R.id.closeBtn)!!.setOnClickListener(ToolsSheetClickListener(sheet, 3))
        }

        /** Starts the download test in the background; the views show it running. */
        @JvmStatic
        fun forwardSpeedTestStart(button: AppCompatButton, title: TextView, subtitle: TextView, status: TextView, progress: ProgressBar, activity: ToolsActivity, v: View) {
            activity.speedButton = button
            activity.speedTitle = title
            activity.speedSubtitle = subtitle
            activity.speedStatus = status
            activity.speedProgress = progress
            button.isEnabled = false
            title.setText(R.string.connection_test_testing)
            subtitle.text = ""
            status.setText(R.string.speed_placeholder)
            progress.visibility = View.VISIBLE
            activity.executor.execute(ActivityTaskRunner(activity, 1))
        }

        /** The download test (background): downloads the file and works out the speed. */
        @JvmStatic
        fun forwardRunDownloadTest(activity: ToolsActivity) {
            activity.speedResult = try {
                val start = System.nanoTime()
                var bytes = 0L
                URL(ServerSetting.url(SPEED_TEST_URL)).openStream().use { input ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        bytes += n
                    }
                }
                val seconds = (System.nanoTime() - start) / 1e9
                activity.speedDetail = String.format("%.1f MB, %.2f s", bytes / 1e6, seconds)
                activity.getString(R.string.mbits_per_second, bytes * 8 / seconds / 1e6)
            } catch (e: IOException) {
                activity.speedDetail = e.toString()
                null
            }
            activity.runOnUiThread(ActivityTaskRunner(activity, 4))
        }

        /** The download test has ended: shows its result. */
        @JvmStatic
        fun forwardShowDownloadResult(activity: ToolsActivity) {
            val result = activity.speedResult
            activity.speedTitle?.setText(if (result != null) R.string.connection_test_available else R.string.connection_test_fail)
            activity.speedSubtitle?.text = activity.speedDetail
            activity.speedStatus?.text = result ?: activity.getString(R.string.speed_placeholder)
            activity.speedProgress?.visibility = View.GONE
            activity.speedButton?.isEnabled = true
        }

        /** Opens the ping checker. */
        @JvmStatic
        fun forwardPingChecker(activity: ToolsActivity, v: View) {
            val sheet = activity.sheet(R.layout.ping_dialog)
            activity.pingOutput = sheet.findViewById(R.id.tvPingResult)
            sheet.findViewById<View>(R.id.positive_button)!!.setOnClickListener(ToolsClickListener(activity, 1))
            sheet.findViewById<View>(R.id.clear_all)!!.setOnClickListener(ToolsClickListener(activity, 2))
            sheet.findViewById<View>(R.id.negative_button)!!.setOnClickListener(PairClickListener(activity, sheet, 5))
            sheet.setOnDismissListener { forwardStopPing(activity) }
        }

        /** Starts pinging the typed host once a second; an empty host is refused. */
        @JvmStatic
        fun forwardPingCheckerStart(activity: ToolsActivity, v: View) {
            val host = v.rootView.findViewById<EditText>(R.id.et_address).text.toString().trim()
            if (host.isEmpty()) {
                activity.refuse()
                return
            }
            forwardStopPing(activity)
            activity.pingHost = host
            activity.handler.post(ActivityTaskRunner(activity, 0))
        }

        /** One tick of the ping timer: pings in the background and comes back a second later. */
        @JvmStatic
        fun forwardStartPingTimer(activity: ToolsActivity) {
            val host = activity.pingHost ?: return
            activity.executor.execute(ToolsActivityTask(activity, host, 0))
            activity.handler.postDelayed(ActivityTaskRunner(activity, 0), 1000)
        }

        /** Pings the host once (background); the reply time or the timeout goes to the output. */
        @JvmStatic
        fun forwardPingOnce(activity: ToolsActivity, host: String) {
            val line = try {
                val address = InetAddress.getByName(host)
                val start = System.nanoTime()
                if (address.isReachable(2000)) "$host: time=${(System.nanoTime() - start) / 1000000} ms" else "$host: timeout"
            } catch (e: IOException) {
                activity.runOnUiThread(ToolsActivityTask(activity, e.toString(), 2))
                return
            }
            activity.runOnUiThread(ToolsActivityTask(activity, line, 1))
        }

        /** One ping has ended with this line: shows it while the checker runs. */
        @JvmStatic
        fun forwardPingLine(activity: ToolsActivity, line: String) {
            if (activity.pingHost != null) {
                activity.pingOutput?.append(line + "\n")
            }
        }

        /** A ping failed (the host is unknown): shows why and stops the checker. */
        @JvmStatic
        fun forwardCancelPing(activity: ToolsActivity, message: String) {
            activity.pingOutput?.append(message + "\n")
            forwardStopPing(activity)
        }

        /** Stops the ping checker. */
        @JvmStatic
        fun forwardStopPing(activity: ToolsActivity) {
            activity.pingHost = null
            activity.handler.removeCallbacksAndMessages(null)
        }

        /** The ping dialog's stop: stops a running checker, or closes the dialog. */
        @JvmStatic
        fun forwardPingDialogStop(activity: ToolsActivity, sheet: BottomSheetDialog, v: View) {
            if (activity.pingHost != null) forwardStopPing(activity) else sheet.dismiss()
        }

        @JvmStatic
        fun forwardPingClear(activity: ToolsActivity, v: View) {
            activity.pingOutput?.text = ""
        }

        /** Opens the host checker. */
        @JvmStatic
        fun forwardHostChecker(activity: ToolsActivity, v: View) {
            val sheet = activity.sheet(R.layout.host_checker)
            sheet.findViewById<Spinner>(R.id.spinnerRequestMethod)!!.adapter = activity.methods()
            sheet.findViewById<View>(R.id.btnRunRequest)!!.setOnClickListener(ToolsClickListener(activity, 9))
            sheet.findViewById<View>(R.id.clearLogs)!!.setOnClickListener(ToolsClickListener(activity, 10))
            sheet.findViewById<View>(R.id.closeBtn)!!.setOnClickListener(ToolsSheetClickListener(sheet, 4))
            sheet.setOnDismissListener { forwardHostCheckerStop(activity) }
        }

        /**
         * Sends the typed URL's request with the chosen method and logs the answer; while a check
         * runs, the same button stops it. An empty URL is refused.
         */
        @JvmStatic
        fun forwardHostCheckerRun(activity: ToolsActivity, v: View) {
            if (activity.hostCheck?.isDone == false) {
                forwardHostCheckerStop(activity)
                return
            }
            val root = v.rootView
            val url = root.findViewById<EditText>(R.id.etUrl).text.toString().trim()
            if (url.isEmpty()) {
                activity.refuse()
                return
            }
            val method = root.findViewById<Spinner>(R.id.spinnerRequestMethod).selectedItem.toString()
            val log = root.findViewById<TextView>(R.id.textLog)
            log.append("> $method $url\n")
            activity.hostCheck = activity.send(url, method, log, v as AppCompatButton)
        }

        @JvmStatic
        fun forwardHostCheckerStop(activity: ToolsActivity) {
            activity.hostCheck?.cancel(true)
            activity.hostCheck = null
        }

        @JvmStatic
        fun forwardHostCheckerLogClear(activity: ToolsActivity, v: View) {
            v.rootView.findViewById<TextView>(R.id.textLog).text = ""
        }

        /** Opens the HTTP inspector. */
        @JvmStatic
        fun forwardHttpInspector(activity: ToolsActivity, v: View) {
            val sheet = activity.sheet(R.layout.http_inspector_dialog)
            val input = sheet.findViewById<TextInputEditText>(R.id.etUrl)!!
            val method = sheet.findViewById<Spinner>(R.id.methodSpinner)!!
            val result = sheet.findViewById<TextView>(R.id.tvLogs)!!
            val send = sheet.findViewById<AppCompatButton>(R.id.btnRunRequest)!!
            method.adapter = activity.methods()
            send.setOnClickListener(MultiViewClickListener(input, method, result, send, activity, 1))
            sheet.findViewById<View>(R.id.n_clear)!!.setOnClickListener(SelectorClickListener(input, 9))
            sheet.findViewById<View>(R.id.closeBtn)!!.setOnClickListener(ToolsSheetClickListener(sheet, 5))
        }

        /** Sends the typed URL's request with the spinner's method; an empty URL is refused. */
        @JvmStatic
        fun forwardHttpInspectorSend(input: TextInputEditText, method: Spinner, result: TextView, button: AppCompatButton, activity: ToolsActivity, v: View) {
            val url = input.text.toString().trim()
            if (url.isEmpty()) {
                activity.refuse()
                return
            }
            button.isEnabled = false
            result.text = ""
            activity.send(url, method.selectedItem.toString(), result, button)
        }

        /** Writes a result (a status line, then the response if any) into output; button can be used again. */
        @JvmStatic
        fun updateOutput(status: String, response: String, activity: ToolsActivity, output: TextView, button: AppCompatButton) {
            output.append(if (response.isEmpty()) "$status\n" else "$status\n$response\n")
            button.isEnabled = true
        }

        /** Opens the port checker. */
        @JvmStatic
        fun forwardPortChecker(activity: ToolsActivity, v: View) {
            val sheet = activity.sheet(R.layout.port_checker)
            sheet.findViewById<View>(R.id.btnStartScan)!!.setOnClickListener(ToolsClickListener(activity, 12))
            sheet.findViewById<View>(R.id.closeBtn)!!.setOnClickListener(ToolsSheetClickListener(sheet, 6))
        }

        /** The port checker's check: tries a TCP connection to the typed host and port. */
        @JvmStatic
        fun forwardPortCheckerRun(activity: ToolsActivity, v: View) {
            val root = v.rootView
            val host = root.findViewById<EditText>(R.id.et_address).text.toString().trim()
            val port = root.findViewById<EditText>(R.id.et_port).text.toString().toIntOrNull()
            val result = root.findViewById<TextView>(R.id.txtStatus)
            if (host.isEmpty() || port == null) {
                activity.refuse()
                return
            }
            v.isEnabled = false
            activity.executor.execute {
                val status = try {
                    Socket().use {
                        val start = System.nanoTime()
                        it.connect(InetSocketAddress(host, port), 3000)
                        "$host:$port open (${(System.nanoTime() - start) / 1000000} ms)"
                    }
                } catch (e: IOException) {
                    "$host:$port closed ($e)"
                }
                activity.runOnUiThread(ForwardingTask(status, "", activity, result, v, 2))
            }
        }

        @JvmStatic
        fun forwardHotspot(activity: ToolsActivity, v: View) {
            activity.startActivity(Intent(activity, HotshareActivity::class.java))
        }

        /** Docs: the troubleshooting guide. */
        @JvmStatic
        fun forwardDocs(activity: ToolsActivity, v: View) {
            activity.startActivity(Intent(activity, TroubleshootingActivity::class.java))
        }

        @JvmStatic
        fun forwardSpeedTestClose(sheet: BottomSheetDialog, v: View) = sheet.dismiss()

        /** Closes the host checker. */
        @JvmStatic
        fun forwardHostCheckerClose(sheet: BottomSheetDialog, v: View) = sheet.dismiss()

        @JvmStatic
        fun forwardHttpInspectorClose(sheet: BottomSheetDialog, v: View) = sheet.dismiss()

        @JvmStatic
        fun forwardPortCheckerClose(sheet: BottomSheetDialog, v: View) = sheet.dismiss()

        @JvmStatic
        fun clearInput(input: TextView, v: View) {
            input.text = ""
        }

        /** Marks v as the selected item of the bottom navigation. */
        @JvmStatic
        fun forwardSetupNavItem(activity: ToolsActivity, items: List<*>, v: View) {
            for (item in items) {
                (item as View).isSelected = item === v
            }
        }

        /** Home: back to the screen that opened the tools. */
        @JvmStatic
        fun forwardSetupNavHome(activity: ToolsActivity, items: List<*>, v: View) {
            forwardSetupNavItem(activity, items, v)
            activity.finish()
        }

        @JvmStatic
        fun forwardSetupNavTools(activity: ToolsActivity, items: List<*>, v: View) = forwardSetupNavItem(activity, items, v)

        @JvmStatic
        fun forwardSetupNavLogs(activity: ToolsActivity, items: List<*>, v: View) {
            forwardSetupNavItem(activity, items, v)
            activity.startActivity(Intent(activity, JcLogs::class.java))
        }

        /** Settings: the colour chooser, over this screen. */
        @JvmStatic
        fun forwardSetupNavSettings(activity: ToolsActivity, v: View) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ColorChooserFragment())
                .addToBackStack(null).commit()
        }

        /** The exit dialog's primary button: leaves the screen. */
        @JvmStatic
        fun onPrimaryDialogClick(activity: ToolsActivity, dialog: DialogInterface, which: Int) = activity.finish()

        @JvmStatic
        fun onSecondaryDialogClick(activity: ToolsActivity, dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun forwardExitDialogDismiss(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
