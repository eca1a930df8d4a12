package com.eltatia.tunnel.service

import androidx.preference.PreferenceManager
import java.net.BindException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MonitorEndpoints
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MonitorServiceTest {
    /** Port 5000 is fixed: waits while another run holds it. */
    private fun startServer(): StandInServer {
        val end = System.currentTimeMillis() + 60000
        while (true) {
            try {
                return MonitorEndpoints.startOnMonitorPort()
            } catch (e: BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    @Test
    fun sendsNoHeartbeatSinceItsRequestMethodIsACodedNameAndStopsOnDestroy() {
        val server = startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sshHost", "127.0.0.1")
                .putString("username", "monitor-user").commit()
            val monitor = Robolectric.buildService(MonitorService::class.java).create().startCommand(0, 1)
            // HttpURLConnection refuses the coded method name before anything is sent; the loop
            // catches that and waits a minute for the next try
            Thread.sleep(3000)
            assertEquals(0, MonitorEndpoints.heartbeats("monitor-user"))
            monitor.destroy()
            assertTrue(shadowOf(monitor.get()).isForegroundStopped)
        } finally {
            server.stop()
        }
    }
}
