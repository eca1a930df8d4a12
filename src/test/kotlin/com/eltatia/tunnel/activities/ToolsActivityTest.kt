package com.eltatia.tunnel.activities

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.eltatia.tunnel.R
import com.eltatia.tunnel.logger.JcLogs
import com.eltatia.tunnel.themes.ColorChooserFragment
import com.eltatia.tunnel.utils.ServerSetting
import com.panda912.muddy.ObfuscatedString
import de.blinkt.openvpn.core.TkLogStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/** Runs the main looper (100 ms of its clock a turn) until the condition holds. */
fun awaitMain(condition: () -> Boolean) {
    // The limit is 15 seconds of real time, not looper time, so a tool that never finishes fails
    // the test instead of hanging it.
    val end = System.currentTimeMillis() + 15000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        // The real sleep gives network threads time to post their results before the looper is
        // run.
        Thread.sleep(20)
        // Each turn advances the looper's clock by 100 ms, so delayed callbacks and repeating
        // tasks also come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

@RunWith(RobolectricTestRunner::class)
class ToolsActivityTest {
    /**
     * Port 0 lets the server take any free port; server.url() then carries that port.
     */
    private val server = StandInServer.start(0)
    /**
     * setup() takes the activity through create, start and resume, so its views can be clicked at
     * once.
     */
    private val screen = Robolectric.buildActivity(ToolsActivity::class.java).setup()
    private val tools = screen.get()

    init {
        // Property initialisers and init blocks run in the order written, so this is set after the
        // activity above is built, and before any request a test starts.
        System.setProperty(ServerSetting.PROPERTY, server.url())
        // Answers with the request's method, so the tests see which one was sent.
        server.route("/echo") { StandInServer.send(it, 200, "text/plain", it.requestMethod) }
    }

    @After
    fun stop() {
        // The activity is closed before the server stops, so no tool is left pointing at a dead
        // port.
        screen.pause().stop().destroy()
        // Cleared so the next test instance starts without this server's address.
        System.clearProperty(ServerSetting.PROPERTY)
        server.stop()
    }

    /**
     * Clicks a tool button and returns the dialog it showed; ShadowDialog keeps track of the
     * latest shown dialog.
     */
    private fun open(id: Int): Dialog {
        tools.findViewById<View>(id).performClick()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Reads a TextView of the dialog as a plain string, for the assertions below.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun speedTestTimesTheDownloadFromTheStandInServer() {
        val sheet = open(R.id.speed_test)
        val start = sheet.findViewById<View>(R.id.btnStartSpeedtest)
        start.performClick()
        // The run counts as finished once the start button is enabled again.
        awaitMain { start.isEnabled }
        assertEquals(tools.getString(R.string.connection_test_available), sheet.text(R.id.tvTitle))
        assertTrue(sheet.text(R.id.tvSpeedStatus), sheet.text(R.id.tvSpeedStatus).startsWith("10.0 MB, "))
        // Rate with two decimals, e.g. "12.34 Mbit/s".
        assertTrue(sheet.text(R.id.tvSpeedResult).matches(Regex("\\d+\\.\\d\\d Mbit/s")))
    }

    @Test
    fun pingRepeatsUntilStoppedAndClearEmptiesTheOutput() {
        val sheet = open(R.id.ping)
        sheet.findViewById<View>(R.id.positive_button).performClick()
        // With the address still empty, the start is refused with the invalid-URL toast.
        assertEquals(tools.getString(R.string.toast_invalid_url), ShadowToast.getTextOfLatestToast())

        sheet.findViewById<EditText>(R.id.et_address).setText("127.0.0.1")
        sheet.findViewById<View>(R.id.positive_button).performClick()
        // Blank lines are dropped, so a trailing newline does not count as a ping.
        val lines = { sheet.text(R.id.tvPingResult).lines().filter { it.isNotEmpty() } }
        // Two lines prove that pinging repeats rather than running once.
        awaitMain { lines().size >= 2 }
        assertTrue(lines().all { it.matches(Regex("127\\.0\\.0\\.1: time=\\d+ ms")) })
        sheet.findViewById<View>(R.id.negative_button).performClick()
        val stopped = lines().size
        // Real sleep plus three seconds of looper time would let any pending ping post another
        // line. After stop the count must stay where it was.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(stopped, lines().size)
        sheet.findViewById<View>(R.id.clear_all).performClick()
        // Clear empties the output completely.
        assertEquals("", sheet.text(R.id.tvPingResult))
    }

    @Test
    fun hostCheckerAndHttpInspectorSendTheChosenMethod() {
        val checker = open(R.id.host)
        checker.findViewById<View>(R.id.btnRunRequest).performClick()
        // The host checker also refuses an empty URL with the same toast.
        assertEquals(tools.getString(R.string.toast_invalid_url), ShadowToast.getTextOfLatestToast())
        checker.findViewById<EditText>(R.id.etUrl).setText(server.url() + "/echo")
        // Position 1 of this spinner is expected to be POST, as the log assertion below checks.
        checker.findViewById<Spinner>(R.id.spinnerRequestMethod).setSelection(1)
        checker.findViewById<View>(R.id.btnRunRequest).performClick()
        awaitMain { checker.text(R.id.textLog).contains("200 OK") }
        // The log starts with the request line and then the status. The /echo body, which is the
        // method name, comes last after a blank line.
        assertTrue(checker.text(R.id.textLog).startsWith("> POST ${server.url()}/echo\n200 OK\n"))
        assertTrue(checker.text(R.id.textLog).endsWith("\n\nPOST\n"))
        // clearLogs empties the whole log.
        checker.findViewById<View>(R.id.clearLogs).performClick()
        assertEquals("", checker.text(R.id.textLog))

        val inspector = open(R.id.http_inspector)
        inspector.findViewById<EditText>(R.id.etUrl).setText(server.url() + "/echo")
        // Position 4 of the inspector's method list is expected to be DELETE.
        inspector.findViewById<Spinner>(R.id.methodSpinner).setSelection(4)
        val send = inspector.findViewById<View>(R.id.btnRunRequest)
        send.performClick()
        // The send button is disabled at once while the request runs; its re-enabling is the end
        // signal awaited next.
        assertTrue(!send.isEnabled)
        awaitMain { send.isEnabled }
        // (?s) lets .* cross the header lines between the status and the echoed body.
        assertTrue(inspector.text(R.id.tvLogs), inspector.text(R.id.tvLogs).matches(Regex("(?s)200 OK\n.*\n\nDELETE\n")))
        inspector.findViewById<View>(R.id.n_clear).performClick()
        // The inspector's clear button empties the URL field.
        assertEquals("", inspector.text(R.id.etUrl))
    }

    @Test
    fun portCheckerDnsttLogHotspotDocsAndNavigation() {
        val sheet = open(R.id.port_checker)
        // Bound to loopback on a free port with a backlog of 1, this socket gives the checker an
        // open port. Closing it later makes the same port report closed.
        val socket = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        sheet.findViewById<EditText>(R.id.et_address).setText("127.0.0.1")
        sheet.findViewById<EditText>(R.id.et_port).setText(socket.localPort.toString())
        val check = sheet.findViewById<View>(R.id.btnStartScan)
        check.performClick()
        awaitMain { check.isEnabled }
        socket.close()
        check.performClick()
        awaitMain { check.isEnabled }
        val results = sheet.text(R.id.txtStatus).lines()
        assertTrue(results[0].startsWith("127.0.0.1:${socket.localPort} open"))
        assertTrue(results[1].startsWith("127.0.0.1:${socket.localPort} closed"))

        // A line logged through TkLogStatus is expected to reach the screen's log view on the main
        // thread.
        TkLogStatus.logInfo("dnstt: connected")
        awaitMain { tools.findViewById<TextView>(R.id.log_view).text.contains("dnstt: connected\n") }

        val app = shadowOf(tools.application)
        // Each click is followed at once by reading the next started intent, so the list keeps the
        // click order.
        val started = listOf(R.id.hotspot, R.id.info, R.id.nav_logs).map {
            tools.findViewById<View>(it).performClick()
            app.nextStartedActivity
        }
        assertEquals(listOf(HotshareActivity::class.java, TroubleshootingActivity::class.java, JcLogs::class.java).map { it.name },
            started.map { it.component!!.className })
        // The hotspot screen is built from the very intent the tools screen started it with.
        val hotspot = Robolectric.buildActivity(HotshareActivity::class.java, started[0]).setup().get()
        hotspot.findViewById<View>(R.id.WiFiTetherButton).performClick()
        // The tether button is expected to open the system's tethering settings screen.
        assertEquals("com.android.settings.TetherSettings", shadowOf(hotspot).nextStartedActivity.component!!.className)
        hotspot.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(hotspot.isFinishing)
        // The logs item clicked earlier stays selected on the tools screen.
        assertTrue(tools.findViewById<View>(R.id.nav_logs).isSelected)
        tools.findViewById<View>(R.id.navHome).performClick()
        // The home item finishes the tools screen.
        assertTrue(tools.isFinishing)
    }

    @Test
    fun colourChooserSavesTheColourUnderTheLoginScreensKey() {
        tools.findViewById<View>(R.id.nav_settings).performClick()
        // idle() runs the pending fragment transaction, so the chooser is attached before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = tools.supportFragmentManager.fragments.single() as ColorChooserFragment
        val colours = chooser.requireView().findViewById<RadioGroup>(R.id.themes)
        // The sixth radio button is expected to be red. The choice is saved at once, before apply
        // is pressed.
        colours.getChildAt(5).performClick()
        val key = ObfuscatedString(longArrayOf(1919277405302168505L, -1004061148249402901L, -7280257623398547452L)).toString()
        // The colour is read under the coded preference key named in the test; 0 is the default if
        // nothing was saved.
        assertEquals(ContextCompat.getColor(tools, R.color.red), PreferenceManager.getDefaultSharedPreferences(tools).getInt(key, 0))
        chooser.requireView().findViewById<View>(R.id.apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Apply removes the chooser, leaving the screen with no fragments.
        assertTrue(tools.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun networkDiagnosticsToolOpensTheDiagnosticsScreen() {
        tools.findViewById<View>(R.id.btnRunDiagnostic).performClick()
        // The button only starts NetworkDiagnosticsActivity; no dialog is involved.
        assertEquals(NetworkDiagnosticsActivity::class.java.name, shadowOf(tools).nextStartedActivity.component!!.className)
    }
}
