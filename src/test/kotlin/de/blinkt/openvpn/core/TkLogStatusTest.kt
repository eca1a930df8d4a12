/*
 * Checks that TkLogStatus passes state, traffic and connection-time updates to a registered
 * listener, and that none arrive once the listener is removed. One object implements all three
 * listener types and appends every callback to events, so a single list records the order in which
 * the updates arrived.
 */
package de.blinkt.openvpn.core

import app.tunnel.logger.utils.TrafficData
import com.eltatia.tunnel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConnectionTimeTask

@RunWith(RobolectricTestRunner::class)
class TkLogStatusTest {
    private val events = mutableListOf<Any>()
    /**
     * Byte callbacks are stored as [diffIn, diffOut], states as their level only, and time as the
     * bare Long.
     */
    private val listener = object : TkLogStatus.ByteCountListener, TkLogStatus.StateListener, TkLogStatus.ConnectionTimeListener {
        override fun updateByteCount(ins: Long, out: Long, diffIn: Long, diffOut: Long) { events.add(listOf(diffIn, diffOut)) }
        override fun updateState(state: String?, logMessage: String?, localizedResId: Int, level: ConnectionStatus?, progress: Int) { events.add(level!!) }
        override fun updateConnectionTime(time: Long) { events.add(time) }
    }

    @Test
    fun updatesReachListenersUntilTheyAreRemoved() {
        val app = RuntimeEnvironment.getApplication()
        TkLogStatus.addByteCountListener(listener)
        TkLogStatus.addStateListener(listener)
        TkLogStatus.addConnectionTimeListener(listener)

        // Connecting zeroes the connection time; the next tick counts from there.
        TkLogStatus.updateStateString("_1", app.getString(R.string.state_connected))
        assertTrue(TkLogStatus.isTunnelActive())
        TkLogStatus.updateStateString("_2", app.getString(R.string.state_disconnected))
        assertFalse(TkLogStatus.isTunnelActive())
        assertEquals("_2", TkLogStatus.getLastState())
        // Each traffic call must produce its own byte callback carrying only its own direction:
        // 600 in, then 400 out.
        TrafficData.addBytesDownload(600)
        TrafficData.addBytesSend(400)
        ConnectionTimeTask().run()
        assertEquals(listOf(ConnectionStatus.LEVEL_CONNECTED, ConnectionStatus.LEVEL_NOTCONNECTED, listOf(600L, 0L), listOf(0L, 400L), 1000L), events)

        // The listeners are registered on TkLogStatus itself, not on an instance, so they stay
        // registered until removed here.
        TkLogStatus.removeByteCountListener(listener)
        TkLogStatus.removeStateListener(listener)
        TkLogStatus.removeConnectionTimeListener(listener)
        TrafficData.addBytesDownload(1)
        TkLogStatus.updateStateString("_3", app.getString(R.string.state_disconnected))
        ConnectionTimeTask().run()
        // Five is the count from the first check, so the traffic, state change and tick that
        // follow must add nothing.
        assertEquals(5, events.size)
    }
}
