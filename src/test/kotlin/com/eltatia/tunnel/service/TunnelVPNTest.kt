/*
 * Tests how TunnelVPN picks a mode and reacts to network changes under Robolectric. start() stores
 * the tunnelType preference, starts the service and drains the main looper. started() and
 * stopped() empty the service intents recorded by the shadow application, so each call sees only
 * what happened since the previous call. callback() finds the network callback TunnelVPN
 * registered, and the tests call it directly to simulate a lost network and a returning one. The
 * mode number decides which engine is started and which service gets the pause or resume intents.
 */
package com.eltatia.tunnel.service

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.preference.PreferenceManager
import app.openconnect.core.OCService
import com.eltatia.tunnel.utils.ServerType
import com.panda912.muddy.ObfuscatedString
import com.v2ray.ang.service.V2RayVpnService
import config.ConfigUtil
import de.blinkt.openvpn.core.TkLogStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TunnelVPNTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(ConnectivityManager::class.java)

    private fun coded(vararg n: Long) = ObfuscatedString(n).toString()

    /**
     * The preference is committed before create(), so the starting service sees the chosen mode.
     */
    private fun start(mode: Int) = Robolectric.buildService(TunnelVPN::class.java, Intent(app, TunnelVPN::class.java)).also {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("tunnelType", mode).commit()
        it.create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Matched by the name of TunnelVPN's first anonymous class; single() fails if there is none or
     * more than one such callback.
     */
    private fun callback() = shadowOf(cm).networkCallbacks.single { it.javaClass.simpleName == "TunnelVPN\$1" }

    /**
     * generateSequence stops at the first null, so this empties the queue of started-service
     * intents.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedService }.toList()

    private fun stopped() = generateSequence { shadowOf(app).nextStoppedService }.map { it.component!!.className }.toList()

    @Test
    fun startsTheConfiguredModeAndStops() {
        val tunnel = start(6)
        // Mode 6 starts MonitorService first and V2RayVpnService second, and the order is
        // asserted.
        assertEquals(listOf(MonitorService::class.java.name, V2RayVpnService::class.java.name), started().map { it.component!!.className })
        assertTrue(TkLogStatus.isTunnelActive())
        assertEquals(TunnelVPN.STATE_CONNECTED, TkLogStatus.getLastState())

        tunnel.destroy()
        assertFalse(TunnelVPN.isRunning)
        assertFalse(TkLogStatus.isTunnelActive())
        // Teardown stops them in the reverse order and unregisters the network callback.
        assertEquals(listOf(V2RayVpnService::class.java.name, MonitorService::class.java.name), stopped())
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
    }

    @Test
    fun aLossStopsV2RayAndTheMonitorAndAReturnRestartsBothASecondLater() {
        // V2RayVpnService is created beforehand so the test can see it stop itself when the
        // network is lost.
        val v2ray = Robolectric.buildService(V2RayVpnService::class.java).create()
        val tunnel = start(8)
        // Discards the startup intents, so later calls see only what the loss and the return
        // cause.
        started()
        val network = cm.activeNetwork!!

        callback().onLost(network)
        assertTrue(shadowOf(v2ray.get()).isStoppedBySelf)
        assertTrue(stopped().contains(MonitorService::class.java.name))
        assertEquals(TunnelVPN.STATE_WAITING, TkLogStatus.getLastState())

        callback().onAvailable(network)
        // The restart is delayed by one second: nothing has started at 900 ms, and exactly one
        // intent exists after 100 ms more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertTrue(started().isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val restart = started().single()
        assertEquals(coded(7899357609126038850L, -1958313141066687317L, -7293006680841023326L), restart.action)

        // Feeding the restart intent back to the same controller runs startup again, which starts
        // the monitor and V2Ray anew.
        tunnel.withIntent(restart).startCommand(0, 2)
        assertEquals(listOf(MonitorService::class.java.name, V2RayVpnService::class.java.name), started().map { it.component!!.className })
        assertEquals(TunnelVPN.STATE_CONNECTED, TkLogStatus.getLastState())
        tunnel.destroy()
    }

    @Test
    fun inWireGuardModeTheNetworkEventsGoToTheWireGuardService() {
        // Mode 11 hands the tunnel to WireGuardService, and the last started intent carries its
        // start action.
        val tunnel = start(11)
        assertEquals(coded(-9173959054146227798L, -2889345034931841778L, -1306401330306009107L), started().last().action)
        val network = cm.activeNetwork!!

        callback().onLost(network)
        callback().onAvailable(network)
        // After two seconds, the loss and the return must each have sent one intent to
        // WireGuardService, in that order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(
            listOf(
                coded(-6516459822614035414L, -8355511977184770156L, 4430914755215849535L, 6569436053438692831L, 5771860669438240954L, -4976900394019730095L),
                coded(-4252298878830458287L, 3415375707082338881L, 8438507927720402974L, 6266356624492469468L, -7880306220031201957L, 5965061660017633919L)
            ),
            started().map { assertEquals(WireGuardService::class.java.name, it.component!!.className); it.action }
        )
        tunnel.destroy()
    }

    @Test
    fun aReturnOnTheOpenConnectTypeGoesToOcServiceWithoutAlsoRestartingTheTunnel() {
        // With this connection type stored and mode 6, a returning network resumes OCService with
        // one intent and does not restart the tunnel.
        ConfigUtil.getInstance(app).connectionType = coded(-8812148891150146755L, -2803282872301454264L)
        val tunnel = start(6)
        try {
            val network = cm.activeNetwork!!
            callback().onLost(network)
            started()

            callback().onAvailable(network)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val resume = started().single()
            assertEquals(OCService::class.java.name, resume.component!!.className)
            assertEquals(coded(332474578521996825L, 7200241374462419137L, 1573743618106346772L, -4408650461583029203L, 6387000181270651041L), resume.action)
        } finally {
            // destroy runs in finally, so a failed assertion still tears down the service and its
            // callback.
            tunnel.destroy()
        }
    }

    @Test
    fun inOpenVpnModeTheEngineReportsConnectedAndALossGoesToTheOpenVpnServiceByItsName() {
        val tunnel = start(ServerType.OPENVPN)
        val engine = started().last()
        assertEquals(OpenVpnService::class.java.name, engine.component!!.className)
        // The test relies on starting OpenVpnService with the very intent TunnelVPN sent to reach
        // STATE_CONNECTED.
        Robolectric.buildService(OpenVpnService::class.java, engine).create().startCommand(0, 1)
        assertEquals(TunnelVPN.STATE_CONNECTED, TkLogStatus.getLastState())

        callback().onLost(cm.activeNetwork!!)
        // In this mode a loss sends one intent to OpenVpnService, addressed by class name.
        val pause = started().single()
        assertEquals(OpenVpnService::class.java.name, pause.component!!.className)
        assertEquals(coded(1040034475515628148L, -8840806673368780754L, -8867108696412413969L, 4471032586610174102L, 5372790883447375372L, -1344227006220799262L), pause.action)
        tunnel.destroy()
        assertTrue(stopped().contains(OpenVpnService::class.java.name))
    }
}
