/*
 * Checks that DeviceStateReceiver turns connectivity changes into pause and resume commands for
 * the tunnel service that matches the stored connection type. The connect helper changes
 * Robolectric's active network info and calls every registered network callback, as the system
 * would. Each change is then read back from the application's started-service queue. The log state
 * is set to connecting at the start and reset to disconnected at the end, so later tests do not
 * see a live connection.
 */
package com.eltatia.tunnel.connectivity

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.openconnect.core.OCService
import com.eltatia.tunnel.R
import com.eltatia.tunnel.service.TunnelVPN
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import de.blinkt.openvpn.core.TkLogStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkWatchersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(ConnectivityManager::class.java)
    /**
     * The `!!` relies on Robolectric's connectivity manager reporting an active network from the
     * start; the same handle is passed to every callback.
     */
    private val network = cm.activeNetwork!!

    private fun coded(vararg n: Long) = ObfuscatedString(n).toString()

    /** Sets the device's connection and tells the registered callbacks, as the system does. */
    private fun connect(info: NetworkInfo?) {
        shadowOf(cm).setActiveNetworkInfo(info)
        // A null info stands for no connection and is passed on as onLost; any other info is
        // passed on as onAvailable.
        shadowOf(cm).networkCallbacks.forEach { if (info == null) it.onLost(network) else it.onAvailable(network) }
        // Runs whatever the callbacks posted to the main thread before the started service is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aChangeOfConnectionSendsPauseOrResumeToTheServiceOfTheConnectionType() {
        val mobile = cm.activeNetworkInfo
        TkLogStatus.updateStateString("CONNECTING", app.getString(R.string.state_connecting))
        ConfigUtil.getInstance(app).setConnectionType("ssh")
        // The receiver's network callback is in place once it is constructed, as the empty list
        // after unregister shows.
        val receiver = DeviceStateReceiver(app)

        connect(null)
        // Losing the network with type "ssh" starts TunnelVPN with a coded pause action and the
        // pause state text as a coded extra.
        val pause = shadowOf(app).nextStartedService
        assertEquals(TunnelVPN::class.java.name, pause.component!!.className)
        assertEquals(coded(6361180995704464389L, 288198225537206916L, -7327981925617832308L, 262705645414054143L, 6231259518211032010L, 938371260520428899L, 6410065898687383664L), pause.action)
        assertEquals(app.getString(R.string.state_pause), pause.getStringExtra(coded(-472619463946407673L, -6158083429124004829L, -5015133409431487488L)))

        // Getting the default info back sends the resume action with the resume state text.
        connect(mobile)
        val resume = shadowOf(app).nextStartedService
        assertEquals(coded(4649882385933153942L, -1371089273754907786L, 8424136195933178751L, 6855490779044058764L, -8204307327684097114L, -5379835814708538800L, -2528369967837062360L), resume.action)
        assertEquals(app.getString(R.string.state_resume), resume.getStringExtra(coded(-2805171333400967359L, 2212018354747454188L, 6667691474416264659L)))

        // With another coded connection type, the pause goes to OCService instead.
        ConfigUtil.getInstance(app).setConnectionType(coded(-2639054405745235591L, 3208940562375853834L))
        connect(null)
        val ocPause = shadowOf(app).nextStartedService
        assertEquals(OCService::class.java.name, ocPause.component!!.className)
        receiver.unregister()
        // Unregistering removes the network callback.
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
        TkLogStatus.updateStateString("NOPROCESS", app.getString(R.string.state_disconnected))
    }
}
