/*
 * Checks UsageActivity as traffic and connection time arrive through TkLogStatus. The stored
 * daily, weekly, monthly, per-server and per-protocol counters of ConfigUtil grow by each new byte
 * count. The line chart keeps a fixed window of points and the time label is formatted as hours,
 * minutes and seconds. XAxisFormatter is checked on its own, and the usage icon is checked to open
 * UsageMonitoringDialog with the stored server breakdown. Before each test the static view-model
 * factory is cleared, so every screen's view model works on its own test's application.
 */
package com.eltatia.tunnel.activities

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.eltatia.tunnel.R
import com.eltatia.tunnel.dialogs.UsageMonitoringDialog
import com.eltatia.tunnel.dialogs.XAxisFormatter
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import de.blinkt.openvpn.core.TkLogStatus
import org.github.mikephil.charting.charts.CombinedChart
import org.github.mikephil.charting.charts.PieChart
import org.github.mikephil.charting.components.XAxis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class UsageActivityTest {
    private fun coded(vararg numbers: Long) = ObfuscatedString(numbers).toString()

    /**
     * AndroidViewModelFactory keeps the one it first made, with that test's application, in a
     * static field: each screen's UsageViewModel would use the config of the first screen's test.
     */
    @Before
    fun forgetTheViewModelFactory() {
        // With sInstance set to null, the next view-model request builds a new factory bound to
        // the current application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun byteCountsAndTimeFromTheHubFillTheScreen() {
        val config = ConfigUtil.getInstance(RuntimeEnvironment.getApplication())
        // The day and the week are stale, the month current.
        config.setDailyUsage(3000)
        config.setWeeklyUsage(5000)
        // Only the month is marked as current, so the first new byte count resets the day and the
        // week (3000 and 5000 are dropped) and is added to the month's 7000.
        config.setLastUpdateMonth(Calendar.getInstance().get(Calendar.MONTH))
        config.setMonthlyUsage(7000)
        // A zero count before the screen exists: the total shows the coded empty value and the
        // donut has no data.
        TkLogStatus.updateByteCount(0, 0)
        val controller = Robolectric.buildActivity(UsageActivity::class.java).setup()
        val activity = controller.get()
        try {
            ShadowLooper.idleMainLooper()
            fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
            val donut = activity.findViewById<PieChart>(R.id.donutChart)
            assertEquals(coded(9136581035107516700, -7463492942988153547), text(R.id.tvDonutTotal))
            assertNull(donut.data)

            TkLogStatus.updateByteCount(600_000, 400_000)
            // The last update brings 600,000 + 55 × 1000 = 655,000 received plus 400,000 sent,
            // which makes 1,055,000 bytes. Every counter grows by that amount.
            for (k in 1..55) TkLogStatus.updateByteCount(600_000L + k * 1000, 400_000)
            // The donut's colours are coded texts (see README), so its drawing stops there; the
            // other observers have run by then.
            try { ShadowLooper.idleMainLooper() } catch (e: IllegalArgumentException) {}
            assertEquals(listOf(1_055_000L, 1_055_000L, 7000L + 1_055_000),
                listOf(config.dailyUsage, config.weeklyUsage, config.monthlyUsage))
            // The per-server and per-protocol maps each gain the same 1,055,000 bytes under a
            // single coded name.
            assertEquals(mapOf(coded(-3493063025216834257L, 4825364207702090954L, -3248200191072287127L) to 1_055_000L), config.serverUsageMap)
            assertEquals(mapOf(coded(8107290582170138794L, -2383073451667686636L) to 1_055_000L), config.protocolUsageMap)

            // The chart keeps the latest 50 points and its x axis shows the last 20.
            val chart = activity.findViewById<CombinedChart>(R.id.usageChart)
            // There are 56 non-zero updates, more than the 50 points the chart keeps.
            val points = chart.data.lineData.dataSets[0].entries
            assertEquals(50, points.size)
            // Between the last two updates 1000 bytes came in, plotted as 1000 × 8 / 1024 / 1024,
            // that is in Mbit.
            assertEquals(1000 * 8 / 1024f / 1024f, points.last().y)
            // Index 30 of 50 is the first of the last 20 points, so the visible axis starts there.
            assertEquals(points[30].x, chart.xAxis.axisMinimum)
            // The formatter drops the fraction: 12.9 is shown as "12s".
            assertEquals("12s", chart.xAxis.valueFormatter.getFormattedValue(12.9f, chart.xAxis))

            // 3,723,000 ms is 3723 s, that is 1 h 2 min 3 s, shown as 01:02:03.
            TkLogStatus.updateConnectionTime(3_723_000)
            ShadowLooper.idleMainLooper()
            assertEquals("01:02:03", text(R.id.tvTotalTime))

            activity.findViewById<View>(R.id.btn_back).performClick()
            assertTrue(activity.isFinishing)
        } finally {
            // Destroying the activity in finally stops its observers even when an assertion fails,
            // so they do not react to the TkLogStatus updates of later tests.
            controller.destroy()
        }
    }

    @Test
    fun xAxisFormatterLabelsByPeriod() {
        val axis = XAxis()
        // Period 1 turns 3.5 into a coded label; 0 and 8 both give the same other coded label.
        assertEquals(coded(242996480384829806, -4862517347261721360), XAxisFormatter(1).getFormattedValue(3.5f, axis))
        assertEquals(List(2) { coded(1708363638600323158) }, listOf(0f, 8f).map { XAxisFormatter(1).getFormattedValue(it, axis) })
        // Period 2 prints the whole part: 12.7 becomes "12" and -0.5 becomes "0".
        assertEquals(listOf("12", "0"), listOf(12.7f, -0.5f).map { XAxisFormatter(2).getFormattedValue(it, axis) })
    }

    @Test
    fun usageIconOpensTheMonitoringDialogWithTheServerBreakdown() {
        // Two servers in the stored usage map; the legend is expected to list them as "a" and then
        // "b".
        ConfigUtil.getInstance(RuntimeEnvironment.getApplication()).setServerUsageMap(mapOf("a" to 1L, "b" to 2L))
        val controller = Robolectric.buildActivity(UsageActivity::class.java).setup()
        try {
            controller.get().findViewById<View>(R.id.icon_usage).performClick()
            // The usage icon is expected to show a UsageMonitoringDialog as the latest dialog.
            val dialog = ShadowDialog.getLatestDialog() as UsageMonitoringDialog
            assertTrue(dialog.isShowing)
            val rows = dialog.findViewById<LinearLayout>(R.id.container_breakdown_legend)!!
            assertEquals(listOf("a", "b"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvLegendLabel).text.toString() })
        } finally {
            controller.destroy()
        }
    }
}
