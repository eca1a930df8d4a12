/*
 * Checks OneMinuteTimer against the main looper's simulated clock. The callback gets nothing
 * before the minute ends, true once a started timer has run its full minute, and false when stop
 * cancels a timer that is still pending.
 */
package com.eltatia.tunnel.activities

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TimerAndPropertiesTest {
    @Test
    fun oneMinuteTimerReportsTrueWhenItRunsOutAndFalseWhenStopped() {
        val results = mutableListOf<Boolean>()
        val timer = OneMinuteTimer { results += it }
        timer.start()
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertEquals(emptyList<Boolean>(), results)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Stopping a timer that has already run out adds nothing to the results, as the next
        // assertion shows.
        timer.stop()
        assertEquals(listOf(true), results)
        // Starting and stopping at once must report only the false from stop; the following 61
        // seconds of idling must not bring a second true.
        timer.start()
        timer.stop()
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals(listOf(true, false), results)
    }
}
