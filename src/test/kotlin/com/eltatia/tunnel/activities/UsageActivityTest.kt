package com.eltatia.tunnel.activities

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.eltatia.tunnel.R
import com.eltatia.tunnel.dialogs.UsageMonitoringDialog
import com.eltatia.tunnel.dialogs.XAxisFormatter
import com.eltatia.tunnel.dialogs.YAxisFormatter
import com.eltatia.tunnel.utils.UsageViewModel
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import de.blinkt.openvpn.core.TkLogStatus
import org.github.mikephil.charting.charts.CombinedChart
import org.github.mikephil.charting.charts.PieChart
import org.github.mikephil.charting.components.XAxis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun byteCountsAndTimeFromTheHubFillTheScreen() {
        val config = ConfigUtil.getInstance(RuntimeEnvironment.getApplication())
        // The day key comes from a coded date pattern of literal characters: it is the same text
        // every day, so a stored total under it is never rolled over. The week is stale, the month
        // current.
        config.setLastUpdateDate(coded(-5473397665687047602L, -2837750854418447396L, 8471686496989963360L))
        config.setDailyUsage(3000)
        config.setWeeklyUsage(5000)
        config.setLastUpdateMonth(Calendar.getInstance().get(Calendar.MONTH))
        config.setMonthlyUsage(7000)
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
            for (k in 1..55) TkLogStatus.updateByteCount(600_000L + k * 1000, 400_000)
            // The colours of the donut are coded texts, which Color.parseColor refuses.
            assertThrows(IllegalArgumentException::class.java) { ShadowLooper.idleMainLooper() }
            assertEquals(listOf(3000L + 1_055_000, 1_055_000L, 7000L + 1_055_000),
                listOf(config.dailyUsage, config.weeklyUsage, config.monthlyUsage))
            assertEquals(mapOf(coded(-3493063025216834257L, 4825364207702090954L, -3248200191072287127L) to 1_055_000L), config.serverUsageMap)
            val protocols = mapOf(coded(8107290582170138794L, -2383073451667686636L) to 1_055_000L)
            assertEquals(protocols, config.protocolUsageMap)
            val bytes = coded(-5760380603667027599L, 1524325657330785486L)
            assertEquals(listOf("0", bytes, bytes, bytes), listOf(text(R.id.tvConnections), text(R.id.tvTotalDownload), text(R.id.tvDailyUsage), text(R.id.tvDonutTotal)))
            assertEquals(0, activity.findViewById<LinearLayout>(R.id.legendContainer).childCount)

            // The chart keeps the latest 50 points and its x axis shows the last 20.
            val chart = activity.findViewById<CombinedChart>(R.id.usageChart)
            val points = chart.data.lineData.dataSets[0].entries
            assertEquals(50, points.size)
            assertEquals(1000 * 8 / 1024f / 1024f, points.last().y)
            assertEquals(points[30].x, chart.xAxis.axisMinimum)
            assertEquals("12s", chart.xAxis.valueFormatter.getFormattedValue(12.9f, chart.xAxis))

            TkLogStatus.updateConnectionTime(3_723_000)
            ShadowLooper.idleMainLooper()
            assertEquals("01:02:03", text(R.id.tvTotalTime))

            // btnServer sets a mode literal that the view model does not compare with: the
            // breakdown stays the protocol map. (The crash above left the LiveData dispatching, so
            // the donut gets no more values.)
            activity.findViewById<RadioGroup>(R.id.toggleGroup).check(R.id.btnServer)
            ShadowLooper.idleMainLooper()
            assertEquals(protocols, ViewModelProvider(activity)[UsageViewModel::class.java].breakdownData.value)

            activity.findViewById<View>(R.id.btn_back).performClick()
            assertTrue(activity.isFinishing)
        } finally {
            controller.destroy()
        }
    }

    @Test
    fun axisFormattersLabelByPeriodAndAsBandwidth() {
        val axis = XAxis()
        assertEquals(coded(-6944984528270423702, -7062953950943875387), XAxisFormatter(0).getFormattedValue(4.8f, axis))
        assertEquals(coded(242996480384829806, -4862517347261721360), XAxisFormatter(1).getFormattedValue(3.5f, axis))
        assertEquals(List(2) { coded(1708363638600323158) }, listOf(0f, 8f).map { XAxisFormatter(1).getFormattedValue(it, axis) })
        assertEquals(listOf("12", "0"), listOf(12.7f, -0.5f).map { XAxisFormatter(2).getFormattedValue(it, axis) })
        assertEquals(coded(-654163686882351001L, -7811252864937002669L), YAxisFormatter().getFormattedValue(999.9f, axis))
        assertEquals(coded(-5760380603667027599L, 1524325657330785486L), YAxisFormatter().getFormattedValue(1000.5f, axis))
    }

    @Test
    fun usageIconOpensTheMonitoringDialogWithTheServerBreakdown() {
        ConfigUtil.getInstance(RuntimeEnvironment.getApplication()).setServerUsageMap(mapOf("a" to 1L, "b" to 2L))
        val controller = Robolectric.buildActivity(UsageActivity::class.java).setup()
        try {
            controller.get().findViewById<View>(R.id.icon_usage).performClick()
            val dialog = ShadowDialog.getLatestDialog() as UsageMonitoringDialog
            assertTrue(dialog.isShowing)
            val rows = dialog.findViewById<LinearLayout>(R.id.container_breakdown_legend)!!
            assertEquals(listOf("a", "b"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvLegendLabel).text.toString() })
        } finally {
            controller.destroy()
        }
    }
}
