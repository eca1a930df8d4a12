/*
 * Tests the screens that read the backend API: the IP dashboard, the device list in UserActivity,
 * the connection summary and the main screen's status dialog. It also covers the Retrofit client
 * and MonitorService, against a local server from StandInServer whose backend is fed heartbeats
 * directly. Before each test retrofit2.Platform is loaded under a Dalvik VM name, and the server
 * is started on the port kept in the companion, so the cached RetrofitClient keeps reaching it.
 * Screens built in the tests are destroyed in teardown before the property is cleared and the
 * server stopped.
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eltatia.tunnel.R
import com.eltatia.tunnel.adapter.IpDashboardAdapter
import com.eltatia.tunnel.adapter.NetworkAdapter
import com.eltatia.tunnel.service.MonitorService
import com.eltatia.tunnel.utils.RetrofitClient
import com.eltatia.tunnel.utils.ServerSetting
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BackendScreensTest {
    private lateinit var server: StandInServer
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        // Retrofit hands its callbacks to the main looper, as the screens expect, only on a VM
        // that calls itself Dalvik.
        val vm = System.setProperty("java.vm.name", "Dalvik")
        // setProperty returns the previous name, which the finally restores. Class.forName
        // initialises Platform now, while the name still reads Dalvik.
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
        // RetrofitClient keeps the base URL it was first built with, so each server takes the port
        // of the first.
        server = StandInServer.start(port)
        // The first test starts on port 0 and the system picks a port; storing it in the companion
        // makes every later server bind that same port.
        port = server.port()
        System.setProperty(ServerSetting.PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        System.clearProperty(ServerSetting.PROPERTY)
        server.stop()
    }

    private fun beat(ip: String, count: Int, payload: String, minutesAgo: Int = 0) = repeat(count) {
        server.backend.heartbeat("$ip/$minutesAgo/$it", "Pixel", "14", payload, ip, System.currentTimeMillis() - minutesAgo * 60_000L)
    }

    /** Runs the main looper, frames included, until the check holds. */
    private fun waitFor(check: () -> Boolean) {
        // Gives up after 10 s of wall time.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper by one 16 ms frame and runs whatever falls due,
            // including callbacks posted to it and layout passes.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (check()) return
            // Real time has to pass so that background network calls can finish between checks.
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Mimics a pull-to-refresh: it shows the spinner, then calls the listener the screen
     * registered, read by reflection from the private mListener field.
     */
    private fun pull(swipe: SwipeRefreshLayout) {
        swipe.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun ipDashboardShowsOneRowPerIpWithItsFlagOnceAndFilters() {
        beat("1.0.0.1", 1, "P1")
        beat("8.8.8.8", 4, "P1")
        beat("8.8.8.8", 1, "P2", minutesAgo = 10)
        beat("81.2.69.1", 3, "P2")
        val activity = Robolectric.buildActivity(IpDashboardActivity::class.java).setup().also { screens += it }.get()
        val recycler = activity.findViewById<RecyclerView>(R.id.ipRecycler)
        val adapter = recycler.adapter as IpDashboardAdapter
        // One row per IP, so there are three rows.
        waitFor { adapter.currentList.size == 3 }
        // The total counts devices rather than IPs: 1 + 5 + 3 = 9.
        assertEquals("Total Connected: 9", text(activity, R.id.totalUsersText))

        // The flag comes from the ip-api.com stand-in (assets/flags/us.png, ...).
        val rows = { (0..2).map { recycler.findViewHolderForAdapterPosition(it) as IpDashboardAdapter.ViewHolder? } }
        // Flags load asynchronously, so the wait covers every row getting a bitmap.
        waitFor { rows().all { it != null && it.imgFlag.drawable is BitmapDrawable } }
        assertEquals("Online: 4", rows()[adapter.currentList.indexOfFirst { it.ip_address == "8.8.8.8" }]!!.txtConnected.text.toString())

        adapter.filter("81.2")
        waitFor { adapter.currentList.map { it.ip_address } == listOf("81.2.69.1") }
        // Rows bound again take the flag from the cache: with the server gone, a second lookup
        // could only give the fallback icon.
        server.stop()
        // Clearing the filter brings back all three rows and binds them again.
        adapter.filter("")
        waitFor { rows().all { it != null } }
        assertTrue(rows().all { it!!.imgFlag.drawable is BitmapDrawable })
    }

    @Test
    fun ipDashboardReloadsOnPullAndEvery30SecondsOnlyWhileInFront() {
        beat("8.8.8.8", 1, "P1")
        // The controller is kept so that the test can pause and resume the screen.
        val controller = Robolectric.buildActivity(IpDashboardActivity::class.java).setup().also { screens += it }
        val activity = controller.get()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_main_container)
        waitFor { text(activity, R.id.totalUsersText) == "Total Connected: 1" }

        beat("1.0.0.1", 1, "P1")
        // A pull reloads the data and must clear the spinner afterwards.
        pull(swipe)
        waitFor { text(activity, R.id.totalUsersText) == "Total Connected: 2" }
        assertFalse(swipe.isRefreshing)

        beat("1.0.0.2", 1, "P1")
        // Advancing the looper clock 30 s runs the periodic reload.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        waitFor { text(activity, R.id.totalUsersText) == "Total Connected: 3" }

        // While paused, a 60 s advance spans two reload periods, yet the total must stay at 3.
        controller.pause()
        beat("1.0.0.3", 1, "P1")
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        // The sleep and the extra idle give any stray request time to land, so the unchanged total
        // means that no reload ran.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals("Total Connected: 3", text(activity, R.id.totalUsersText))
        // Resuming reloads, which picks up the beat added while the screen was paused.
        controller.resume()
        waitFor { text(activity, R.id.totalUsersText) == "Total Connected: 4" }
    }

    @Test
    fun devicesListsAllOrTheExtrasIpWithMatchingCountersAndAFailureClearsOnlyTheSpinner() {
        // Across both IPs that makes 4 devices, 3 online and 1 offline.
        beat("8.8.8.8", 2, "P1")
        beat("8.8.8.8", 1, "P1", minutesAgo = 10)
        beat("1.0.0.1", 1, "P2")
        val all = Robolectric.buildActivity(UserActivity::class.java).setup().also { screens += it }.get()
        waitFor { all.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 4 }
        // The counters read total, online and offline, in that order.
        assertEquals(listOf("4", "3", "1"), listOf(R.id.totalCount, R.id.onlineCount, R.id.offlineCount).map { text(all, it) })

        // This extra limits the list to the devices of one IP.
        val extra = ObfuscatedString(longArrayOf(-6983610247885750922L, -1089030244940452057L, 3565770311097503178L)).toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), UserActivity::class.java).putExtra(extra, "8.8.8.8")
        val activity = Robolectric.buildActivity(UserActivity::class.java, intent).setup().also { screens += it }.get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { recycler.adapter!!.itemCount == 3 && recycler.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("3", "2", "1"), listOf(R.id.totalCount, R.id.onlineCount, R.id.offlineCount).map { text(activity, it) })
        // Each row joins the app version, the IP and its country with " · ".
        assertEquals("14 · 8.8.8.8 · United States", recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.deviceInfo).text)

        // With the server gone, the next refresh fails.
        server.stop()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_main_container)
        pull(swipe)
        // The failure stops only the spinner: rows and counters keep their values and no toast
        // appears.
        waitFor { !swipe.isRefreshing }
        assertEquals(3, recycler.adapter!!.itemCount)
        assertEquals(listOf("3", "2", "1"), listOf(R.id.totalCount, R.id.onlineCount, R.id.offlineCount).map { text(activity, it) })
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun connectionSummaryShowsTheSessionAndBothButtonsEndWithOkAndTheirFlag() {
        val app = RuntimeEnvironment.getApplication()
        // The saved server name and host are what the summary displays.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(ObfuscatedString(longArrayOf(-7376384315004069400L, 693451086311422805L, -8322368315398177577L)).toString(), "Server A")
            .putString("sshHost", "localhost").commit()
        val config = ConfigUtil.getInstance(app)
        val key = ObfuscatedString(longArrayOf(3027853427173478923L, 5743285058307300051L, -6809623111329986037L)).toString()
        // Each pass opens a new summary and presses one button; Disconnect must return true and
        // Keep must return false.
        for ((button, disconnect) in listOf(R.id.btnDisconnect to true, R.id.btnKeep to false)) {
            val activity = Robolectric.buildActivity(ConnectionSummaryActivity::class.java).setup().also { screens += it }.get()
            // The host is resolved off the main thread.
            waitFor { text(activity, R.id.ip).isNotEmpty() }
            assertEquals(listOf("Server A", "127.0.0.1", config.time),
                listOf(R.id.server_name, R.id.ip, R.id.duration).map { text(activity, it) })

            // The disconnect view opens a dialog whose two buttons make the choice.
            activity.findViewById<View>(R.id.disconnect).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The default passed to getBooleanExtra is the opposite of the expected value, so a
            // missing extra fails the check.
            assertEquals(disconnect, shadowOf(activity).resultIntent.getBooleanExtra(key, !disconnect))
        }
    }

    @Test
    fun heartbeatRegistersADeviceThatTheListsAndDashboardsCount() {
        // The API is called directly; execute() runs each call synchronously on the test thread.
        val api = RetrofitClient.instance
        assertTrue(api.sendHeartbeat("dev-1", "Pixel 8", "14", "P1").execute().isSuccessful)
        val device = api.getDevices().execute().body()!!.devices.single()
        val online = ObfuscatedString(longArrayOf(-4745587752197879930L, -8762559686527041431L)).toString()
        // The server records the address the request came from, loopback here, and marks a fresh
        // device with the online status string.
        assertEquals(listOf("dev-1", "Pixel 8", "14", "127.0.0.1", "P1", online),
            listOf(device.device_id, device.device_model, device.app_version, device.ip_address, device.payload_name, device.status))
        assertEquals(1, api.getStats().execute().body()!!.online_devices)
        val ip = api.getIpDashboard().execute().body()!!.ips.single()
        // That one IP has one device, and that device is online.
        assertEquals(listOf("127.0.0.1", 1, 1), listOf(ip.ip_address, ip.total_devices, ip.total_online))
        assertEquals(1, api.getTotalOnlinePerIp().execute().body()!!.ips.single().total_online)
        val status = api.getServerStatusDashboard().execute().body()!!.servers.single()
        // Server status is grouped by payload name.
        assertEquals(listOf("P1", 1), listOf(status.server_name, status.total_online))
    }

    @Test
    fun whileTheTunnelRunsItsMonitorRegistersThisDeviceForTheDevicesScreenAndTheIpDashboard() {
        // Stores a selected network, a JSON object holding only its name, before the monitor
        // starts.
        ConfigUtil.getInstance(RuntimeEnvironment.getApplication()).network = JSONObject().put(NetworkAdapter.NAME, "Direct").toString()
        // TunnelVPN runs the monitor beside every tunnel.
        val monitor = Robolectric.buildService(MonitorService::class.java).create().startCommand(0, 1)
        try {
            // The monitor's heartbeat goes out from the test process, so exactly one device should
            // appear.
            waitFor { RetrofitClient.instance.getDevices().execute().body()!!.devices.size == 1 }
            val devices = Robolectric.buildActivity(UserActivity::class.java).setup().also { screens += it }.get()
            waitFor { devices.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }
            // That device is counted as online.
            assertEquals(listOf("1", "1", "0"), listOf(R.id.totalCount, R.id.onlineCount, R.id.offlineCount).map { text(devices, it) })
            val dashboard = Robolectric.buildActivity(IpDashboardActivity::class.java).setup().also { screens += it }.get()
            val rows = dashboard.findViewById<RecyclerView>(R.id.ipRecycler).adapter as IpDashboardAdapter
            waitFor { rows.currentList.map { it.ip_address } == listOf("127.0.0.1") }
            assertEquals("Total Connected: 1", text(dashboard, R.id.totalUsersText))
        } finally {
            // Destroying the monitor in finally stops it even when an assertion fails.
            monitor.destroy()
        }
    }

    @Test
    fun mainScreensStatusButtonListsTheServersWithTheirOnlineAndOfflineCounts() {
        beat("8.8.8.8", 2, "P1")
        beat("8.8.8.8", 1, "P1", minutesAgo = 10)
        beat("1.0.0.1", 1, "P2")
        val activity = Robolectric.buildActivity(ActivityUi::class.java).setup().also { screens += it }.get()
        // The status button opens a dialog that lists the load of each server.
        activity.findViewById<View>(R.id.btnStatus).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.serverLoads)
        waitFor { list.childCount == 2 }
        val rows = (0 until 2).map { i -> listOf(R.id.serverName, R.id.onlineCount, R.id.offlineCount).map { list.getChildAt(i).findViewById<TextView>(it).text.toString() } }
        // P1 has 2 online and 1 offline, the offline one being the 10-minute-old beat; P2 has 1
        // online and 0 offline.
        assertEquals(listOf(listOf("P1", "2 Online", "1 Offline"), listOf("P2", "1 Online", "0 Offline")), rows)
    }

    companion object {
        /**
         * RetrofitClient.instance keeps its first base URL, so the port has to be shared by every
         * test in the class; it stays 0 until the first server has picked one.
         */
        private var port = 0
    }
}
