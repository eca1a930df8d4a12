/*
 * Connects from the main screen with each of the four server rows in the local server's config,
 * checks the tunnel work each row starts, then disconnects through the summary result.
 * mainScreenWith picks a row, and connect allows the VPN and runs TunnelVPN from the single intent
 * that was started, because Robolectric only records started services. disconnect returns the
 * summary's disconnect flag, then destroys that service. A TkLogStatus listener collects log
 * messages for tests that wait on a client's output, and teardown removes it and resets the shared
 * tunnel state.
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.openconnect.core.OCService
import com.eltatia.tunnel.R
import com.eltatia.tunnel.service.DnsTunnelService
import com.eltatia.tunnel.service.TunnelVPN
import com.eltatia.tunnel.thread.SSHThread
import com.eltatia.tunnel.utils.ServerSetting
import com.eltatia.tunnel.utils.UsageViewModel
import com.panda912.muddy.ObfuscatedString
import com.v2ray.ang.service.V2RayVpnService
import config.ConfigUtil
import de.blinkt.openvpn.core.TkLogStatus
import java.io.File
import java.util.Collections
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.auth.password.PasswordAuthenticator
import org.apache.sshd.server.forward.AcceptAllForwardingFilter
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import standin.StandInServer

/** Connect on the main screen with each kind of the config's servers: SSH, DNSTT, V2Ray and OpenConnect. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class ConnectTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * The list is synchronized because tunnel worker threads may log while the test thread reads
     * it.
     */
    private val logs = Collections.synchronizedList(mutableListOf<String>())
    private val logListener = TkLogStatus.LogListener { logs += it.message }

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.url())
        // The listener is attached before any screen starts, so no early line is missed.
        TkLogStatus.addLogListener(logListener)
    }

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        TkLogStatus.removeLogListener(logListener)
        // The state is reset after the screens are destroyed.
        TkLogStatus.updateStateString("DISCONNECTED", app.getString(R.string.state_disconnected))
        System.clearProperty(ServerSetting.PROPERTY)
        server.stop()
    }

    /** The main screen, with the config's server at that row selected. */
    private fun mainScreenWith(row: Int): ActivityUi {
        val activity = Robolectric.buildActivity(ActivityUi::class.java).setup().also { screens.add(it) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.server_list)
        // All four config rows must be laid out before a row can be clicked by its position.
        waitUntil { list.childCount == 4 }
        list.getChildAt(row).performClick()
        return activity
    }

    /**
     * Drains the app's started-service queue; each call returns and removes what has been started
     * since the previous drain.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedService }.toList()

    /** Connect, the VPN allowed, and the tunnel service that it starts runs as the system runs it. */
    private fun connect(activity: ActivityUi): ServiceController<TunnelVPN> {
        // Draining first leaves single() below to see only what this click starts.
        started()
        activity.findViewById<View>(R.id.btnConnect).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val intent = started().single()
        assertEquals(TunnelVPN::class.java.name, intent.component!!.className)
        // Builds the service from the recorded intent and calls onStartCommand with flags 0 and
        // startId 1.
        return Robolectric.buildService(TunnelVPN::class.java, intent).create().startCommand(0, 1)
    }

    /** Connect again opens the summary, whose disconnect stops the tunnel service. */
    private fun disconnect(activity: ActivityUi, tunnel: ServiceController<TunnelVPN>) {
        activity.findViewById<View>(R.id.btnConnect).performClick()
        val summary = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ConnectionSummaryActivity::class.java.name, summary.component!!.className)
        val disconnect = ObfuscatedString(longArrayOf(3027853427173478923L, 5743285058307300051L, -6809623111329986037L)).toString()
        shadowOf(activity).receiveResult(summary, Activity.RESULT_OK, Intent().putExtra(disconnect, true))
        // The stop is recorded on the application, not only on the activity.
        assertEquals(TunnelVPN::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Destroying the controller runs the service's teardown, which a stop request alone does
        // not run here.
        tunnel.destroy()
    }

    @Test
    fun anSshServerConnectsThroughTheSshSettingsAndTheMainScreenShowsPingAndIpUntilDisconnect() {
        // No port is set; the port read back after start() is saved as sshPort.
        val sshd = SshServer.setUpDefaultServer().apply {
            host = "127.0.0.1"
            keyPairProvider = SimpleGeneratorHostKeyProvider()
            // Only the credentials saved in preferences are accepted.
            passwordAuthenticator = PasswordAuthenticator { user, password, _ -> user == "tester" && password == "secret" }
            // Every forwarding request the client makes is allowed.
            forwardingFilter = AcceptAllForwardingFilter.INSTANCE
        }
        sshd.start()
        try {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sshHost", "127.0.0.1")
                .putString("sshPort", sshd.port.toString()).putString("username", "tester").putString("password", "secret").commit()
            server.app.setExitAddress("1.0.0.1")
            val activity = mainScreenWith(0)
            val tunnel = connect(activity)
            // The tunnel has to reach the connected state before the screen can show ping and IP.
            waitUntil { TkLogStatus.getLastState() == TunnelVPN.STATE_CONNECTED }
            waitUntil { activity.ping!!.visibility == View.VISIBLE && activity.findViewById<TextView>(R.id.iplocal).text == "1.0.0.1 (Australia)" }
            // The worker thread is kept so the test can check that disconnect ends it.
            val worker = TunnelVPN.getPrimaryThread(tunnel.get())

            disconnect(activity, tunnel)
            waitUntil { !worker.isAlive }
            assertFalse(TkLogStatus.isTunnelActive())
        } finally {
            sshd.stop(true)
        }
    }

    @Test
    fun aDnsttServerRunsTheDnsClientWithItsResolverKeyAndDomainUntilDisconnect() {
        // the build ships the stand-in client where the app's native libraries are
        app.applicationInfo.nativeLibraryDir = System.getProperty("java.library.path").split(File.pathSeparator)[0]
        // Row 2 of the config is the DNSTT server.
        val activity = mainScreenWith(2)
        val tunnel = connect(activity)
        // TunnelVPN starts DnsTunnelService, which is then run by hand in the same way as
        // TunnelVPN.
        waitUntil { started().any { it.component!!.className == DnsTunnelService::class.java.name } }
        val dns = Robolectric.buildService(DnsTunnelService::class.java).create().startCommand(0, 1)
        // The client's log line shows the resolver, server key and domain it was given.
        waitUntil { logs.contains("dnstt-client: resolver 127.0.0.1:53, server key k1, domain t.example") }

        disconnect(activity, tunnel)
        // Disconnect must stop DnsTunnelService as well.
        assertTrue(generateSequence { shadowOf(app).nextStoppedService }.any { it.component!!.className == DnsTunnelService::class.java.name })
        dns.destroy()
    }

    @Test
    fun aV2RayServerRunsV2RayAndTheUsageScreenCountsItsBytesUnderItsProtocol() {
        // Row 1 of the config is the V2Ray server.
        val activity = mainScreenWith(1)
        val tunnel = connect(activity)
        waitUntil { started().any { it.component!!.className == V2RayVpnService::class.java.name } }
        // The usage screen's counter (its donut stops at a coded colour, see README).
        val usage = ViewModelStore()
        // Creating UsageViewModel in its own store starts the usage counter; clearing the store
        // later releases it.
        ViewModelProvider(usage, ViewModelProvider.AndroidViewModelFactory(app))[UsageViewModel::class.java]
        val config = ConfigUtil.getInstance(app)
        val v2ray = ObfuscatedString(longArrayOf(5907904271572933200L, 382982068145589959L)).toString()
        // The first byte count sets a baseline.
        TkLogStatus.updateByteCount(50_000_000, 50_000_000)
        val before = config.protocolUsageMap[v2ray]!!
        // 600 more received and 400 more sent add 1000 bytes under the V2Ray protocol key.
        TkLogStatus.updateByteCount(50_000_600, 50_000_400)
        assertEquals(before + 1000, config.protocolUsageMap[v2ray])
        usage.clear()
        disconnect(activity, tunnel)
    }

    @Test
    fun anOpenConnectServerRunsOcServiceConnectedUntilDisconnectAndAnSshServerAfterItRunsTheSshWorker() {
        // Row 3 of the config is the OpenConnect server.
        val activity = mainScreenWith(3)
        val tunnel = connect(activity)
        var oc: Intent? = null
        // The OCService intent is captured so the service is built with its extras.
        waitUntil { oc = started().firstOrNull { it.component!!.className == OCService::class.java.name }; oc != null }
        val engine = Robolectric.buildService(OCService::class.java, oc).create().startCommand(0, 1)
        // Running OCService is enough for the shared state to read CONNECTED.
        assertEquals(TunnelVPN.STATE_CONNECTED, TkLogStatus.getLastState())

        disconnect(activity, tunnel)
        assertTrue(generateSequence { shadowOf(app).nextStoppedService }.any { it.component!!.className == OCService::class.java.name })
        engine.destroy()

        // Row 0 is the SSH server, selected after the OpenConnect session has ended.
        activity.findViewById<RecyclerView>(R.id.server_list).getChildAt(0).performClick()
        val ssh = connect(activity)
        // The primary worker becomes an SSHThread, so the earlier OpenConnect choice does not
        // carry over.
        waitUntil { TunnelVPN.getPrimaryThread(ssh.get()) is SSHThread }
        ssh.destroy()
    }
}
