/*
 * Checks that MonitorService goes to the foreground with a notification as soon as it is started,
 * and leaves the foreground when it is destroyed.
 */
package com.eltatia.tunnel.service

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MonitorServiceTest {
    @Test
    fun runsInTheForegroundUntilDestroyed() {
        val monitor = Robolectric.buildService(MonitorService::class.java).create().startCommand(0, 1)
        assertNotNull(shadowOf(monitor.get()).lastForegroundNotification)
        monitor.destroy()
        assertTrue(shadowOf(monitor.get()).isForegroundStopped)
    }
}
