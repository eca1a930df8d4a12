/*
 * Drives the main screen, ActivityUi, under Robolectric against a local server from StandInServer,
 * started on a free port before each test; the app reaches it only through the ServerSetting
 * property. The tests cover the server list and a manual config check, the custom server row, and
 * ping and exit address while the shared state reads CONNECTED. They also cover traffic counters
 * fed from ShadowTrafficStats, the connect and disconnect results, and the popup menu. Each screen
 * made by start() is kept so that teardown can destroy it before the static tunnel state, traffic
 * stats and property are reset and the server is stopped.
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.tunnel.logger.utils.TrafficData
import com.eltatia.tunnel.R
import com.eltatia.tunnel.service.TunnelVPN
import com.eltatia.tunnel.utils.ServerSetting
import com.eltatia.tunnel.widget.LiveMapView
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import de.blinkt.openvpn.core.TkLogStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import standin.StandInServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class ActivityUiTest {
    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and the property is set before any screen
        // starts, because the app finds the server only through it.
        server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.url())
    }

    /** Screens left resumed would keep their hub listeners and timers into later tests. */
    private val screens = mutableListOf<ActivityController<ActivityUi>>()

    @After
    fun stopServer() {
        // Screens are destroyed first, so the DISCONNECTED state pushed next reaches no live
        // screen.
        screens.forEach { it.pause().stop().destroy() }
        // TkLogStatus keeps its state statically, so a test that sets CONNECTED would otherwise
        // pass that state on to the next test.
        TkLogStatus.updateStateString("DISCONNECTED", app.getString(R.string.state_disconnected))
        // The shadow's byte totals are static as well, and the traffic test changes them.
        ShadowTrafficStats.restoreDefaults()
        System.clearProperty(ServerSetting.PROPERTY)
        server.stop()
    }

    /**
     * setup() takes the activity through create, start, resume and visible; its controller is
     * recorded for teardown.
     */
    private fun start(): ActivityUi = Robolectric.buildActivity(ActivityUi::class.java).setup().also { screens.add(it) }.get()

    /**
     * Null when no toast has been shown or when its view is not a TextView.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun listsTheConfigsServersAndAManualCheckSavesANewerConfigOrSaysItIsUpToDate() {
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.server_list)
        // The config served at start lists four servers, which the tests address as rows 0 to 3.
        waitUntil { list.childCount == 4 }
        // createdFromResId gives the drawable resource each row's mark was built from.
        val marks = (0 until 4).map { shadowOf(list.getChildAt(it).findViewById<ImageView>(R.id.typeTunnel).drawable).createdFromResId }
        // At first only row 0 carries the selected mark.
        assertEquals(listOf(R.drawable.ic_item_selected) + List(3) { R.drawable.ic_item_unselected }, marks)
        list.getChildAt(2).performClick()
        // Clicking row 2 stores that position in ConfigUtil and puts the row's name in the header.
        assertEquals(2, ConfigUtil.getInstance(activity).serverSelectedPosition)
        assertEquals("United States 1", activity.findViewById<TextView>(R.id.select_server_name).text)

        // The server still serves version 1, so a manual check only reports that the config is up
        // to date.
        ActivityUi.handleRefresh(activity)
        waitUntil { toast() == "Config is already up to date: 1" }

        // Version "2" with two servers, one network and release notes makes the next check find a
        // newer config.
        server.app.publish("2", listOf("Japan 1", "Singapore 1"), listOf("Direct"), "Faster servers")
        ActivityUi.handleRefresh(activity)
        // The list is rebuilt from the new config, so it drops from four rows to two.
        waitUntil { list.adapter!!.itemCount == 2 }
        // The parsed config held by the screen now carries the new version under this key.
        assertEquals("2", activity.jsonObject!!.getString(ObfuscatedString(longArrayOf(-2349576794583467661L, -2036821298348425800L)).toString()))
        assertEquals("Config : 2", activity.findViewById<TextView>(R.id.config_version).text)
        // The notice view appears once a newer config has been applied.
        assertEquals(View.VISIBLE, activity.notice!!.visibility)
        assertEquals("Success Update Version : 2", toast())
        // Applying the update also posts a notification whose tap opens ActivityUi again.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("Version 2 is now active. Tap to view notes.", shadowOf(notification).contentText)
        assertEquals(ActivityUi::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun listsTheCustomServerAfterTheConfigsAsTheServerScreenDoesSoItsSelectionShows() {
        // The server screen's custom server (its name and encrypted JSON), selected at its row.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ObfuscatedString(longArrayOf(1913400706314260746L, 8060864532968307730L, -270730974984389481L)).toString(), "Mine")
            .putString(ObfuscatedString(longArrayOf(-1507420043232516618L, 2766661328240181110L, -1715905188831591148L)).toString(), "encrypted")
            .putInt("serverSelectedPosition", 4).apply()
        // Position 4 lies one past the config's four servers, so it points at the custom row that
        // the list adds after them.
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.server_list)
        // Five rows means four config servers plus the custom one, and the header resolves the
        // saved position to that server's name.
        waitUntil { list.childCount == 5 && activity.findViewById<TextView>(R.id.select_server_name).text == "Mine" }
    }

    @Test
    fun whileTheTunnelIsActiveShowsThePingOfTheHostAndTheDetectedIpOnTheMap() {
        // The server reports this exit address, and the screen shows it with its country.
        server.app.setExitAddress("1.0.0.1")
        // sshHost is the host whose ping the screen measures.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sshHost", "127.0.0.1").apply()
        // Binding loopback port 80 can fail when the port is privileged or already in use;
        // getOrNull turns that into null, and the ping check below then accepts a failed ping too.
        val port80 = runCatching { ServerSocket(80, 1, InetAddress.getLoopbackAddress()) }.getOrNull()
        try {
            val activity = start()
            // The CONNECTED state is what makes the screen start pinging and look up the exit
            // address.
            TkLogStatus.updateStateString("CONNECTED", app.getString(R.string.state_connected))
            val ping = activity.ping!!
            waitUntil { ping.visibility == View.VISIBLE && activity.findViewById<TextView>(R.id.iplocal).text == "1.0.0.1 (Australia)" }
            // This is the text the ping view shows when no connect attempt succeeded.
            val failed = ObfuscatedString(longArrayOf(-4578883473565961110L, 506851091841105590L)).toString()
            if (port80 != null) assertTrue(ping.text.matches(Regex("\\d+ ms"))) else assertTrue(ping.text.matches(Regex("\\d+ ms")) || ping.text == failed)
            val map = activity.findViewById<LiveMapView>(R.id.liveMap)
            // A fresh LiveMapView given the same country yields the node that the screen's map
            // should mark as active.
            assertEquals(LiveMapView(app).apply { setCountry("Australia") }.activeNode, map.activeNode)
            assertTrue(map.blinking)
        } finally {
            // Closing in finally frees port 80 even when an assertion fails.
            port80?.close()
        }
    }

    @Test
    fun trafficCountersAdvanceFromTheByteCounts() {
        ShadowTrafficStats.setTotalRxBytes(3000)
        ShadowTrafficStats.setTotalTxBytes(1000)
        // TrafficData totals accumulate across tests, so expectations are taken relative to these
        // starting values.
        val received = TrafficData.getBytesDownload()
        val sent = TrafficData.getBytesSend()
        // No totals are saved yet, so the first tick counts all of them.
        start()
        waitUntil { TrafficData.getBytesDownload() == received + 3000 && TrafficData.getBytesSend() == sent + 1000 }
        // After the first tick only growth is added: 5048 minus the 3000 already seen adds 2048,
        // which brings download to received + 5048.
        ShadowTrafficStats.setTotalRxBytes(5048)
        waitUntil { TrafficData.getBytesDownload() == received + 5048 }
        // The transmitted total stays at 1000, so the send count does not move.
        assertEquals(sent + 1000, TrafficData.getBytesSend())
    }

    @Test
    fun connectStartsTheTunnelOnceTheVpnIsAllowedAndTheSummaryResultDisconnectsOnlyWhenItAsks() {
        val activity = start()
        val connect = activity.findViewById<View>(R.id.btnConnect)
        // The first click asks for VPN permission; RESULT_CANCELED means no service may be
        // started.
        connect.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(activity).nextStartedService)
        connect.performClick()
        // Once the permission dialog returns RESULT_OK, the same flow starts TunnelVPN.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(TunnelVPN::class.java.name, shadowOf(activity).nextStartedService.component!!.className)

        TkLogStatus.updateStateString("CONNECTED", app.getString(R.string.state_connected))
        // While the state is CONNECTED, the button opens the connection summary for a result
        // instead of connecting again.
        connect.performClick()
        val summary = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ConnectionSummaryActivity::class.java.name, summary.component!!.className)
        // This is the boolean extra with which the summary tells the main screen whether to
        // disconnect.
        val key = ObfuscatedString(longArrayOf(3027853427173478923L, 5743285058307300051L, -6809623111329986037L)).toString()
        // RESULT_OK carrying false must leave the tunnel running.
        shadowOf(activity).receiveResult(summary, Activity.RESULT_OK, Intent().putExtra(key, false))
        assertNull(shadowOf(activity).nextStoppedService)
        connect.performClick()
        // RESULT_OK carrying true must stop TunnelVPN.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra(key, true))
        assertEquals(TunnelVPN::class.java.name, shadowOf(activity).nextStoppedService.component!!.className)
    }

    @Test
    fun theMenuOpensEachOfTheAppsScreens() {
        val activity = start()
        // The popup is reopened on every pass because choosing an item closes it; positions 0 to
        // 10 map, in order, to the eleven screens listed below.
        val opened = (0 until 11).map {
            activity.findViewById<View>(R.id.menu_top).performClick()
            val items = shadowOf(app).latestPopupWindow.contentView as ListView
            items.performItemClick(null, it, 0)
            // Only the simple class name is kept, so the list compares plain screen names.
            shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.')
        }
        assertEquals(listOf("ServerActivity", "NetworkActivity", "SshActivity", "ToolsActivity", "JcLogs", "UsageActivity",
            "IpDashboardActivity", "UserActivity", "TimeActivity", "TroubleshootingActivity", "VipAccessActivity"), opened)
    }

    @Test
    fun thePingTimesOnlyTheConnectThatAnswersNotAPortThatTimedOutBefore() {
        // Port 80 of this address keeps a full accept queue, so its connect times out after 2 s;
        // port 443 answers at once.
        val host = InetAddress.getByName("127.0.0.23")
        // The ping measures sshHost, so this host is pointed at the address whose ports are set up
        // below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sshHost", host.hostAddress).apply()
        val fillers = mutableListOf<Socket>()
        // A backlog of 1 lets only a few connections queue on port 80 before later connects stall.
        ServerSocket(80, 1, host).use {
            ServerSocket(443, 50, host).use {
                // Connects with a 300 ms timeout until one fails, which means the queue is full;
                // every socket stays open so the queue stays full.
                while (runCatching { Socket().also { fillers.add(it) }.connect(InetSocketAddress(host, 80), 300) }.isSuccess) {}
                val activity = start()
                TkLogStatus.updateStateString("CONNECTED", app.getString(R.string.state_connected))
                waitUntil { activity.ping!!.text.matches(Regex("\\d+ ms")) }
                // A time under 1000 ms can only come from the port that answered, so the stalled
                // port 80 attempt was not counted.
                assertTrue(activity.ping!!.text.toString().substringBefore(' ').toInt() < 1000)
            }
        }
        // The filler sockets are closed only after both servers are closed.
        fillers.forEach { it.close() }
    }

    @Test
    fun aNewerConfigWithoutReleaseNotesStillPostsTheUpdateNotification() {
        val activity = start()
        waitUntil { activity.findViewById<RecyclerView>(R.id.server_list).childCount == 4 }
        // Release notes are null this time.
        server.app.publish("2", listOf("Japan 1"), listOf("Direct"), null)
        ActivityUi.handleRefresh(activity)
        waitUntil { activity.findViewById<TextView>(R.id.config_version).text == "Config : 2" }
        val texts = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { shadowOf(it).contentText }
        // The notification text is the same as when notes are present.
        assertTrue(texts.contains("Version 2 is now active. Tap to view notes."))
    }
}
