/*
 * Drives UsageMonitoringDialog under Robolectric inside a TroubleshootingActivity. The usage maps
 * stored in ConfigUtil before the dialog is shown fill the breakdown legend. UsageMonitorTask
 * snapshots are then run directly on the test thread to fill the summary fields. The single test
 * also checks tab switching, the empty state, the Connect and negative buttons, and that a
 * snapshot arriving after dismissal leaves the views unchanged. Each run() call acts on the state
 * left by the steps before it, so the order of steps matters.
 */
package com.eltatia.tunnel.dialogs

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.eltatia.tunnel.R
import com.eltatia.tunnel.activities.TroubleshootingActivity
import config.ConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.UsageMonitorTask
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class UsageMonitoringDialogTest {
    @Test
    fun showsTheSnapshotTheTaskBringsAndItsTabsAndButtonsAct() {
        val activity = Robolectric.buildActivity(TroubleshootingActivity::class.java).setup().get()
        val config = ConfigUtil.getInstance(activity)
        config.setServerUsageMap(mapOf("a" to 1L, "b" to 2L))
        config.setProtocolUsageMap(mapOf("p" to 3L))
        val dialog = UsageMonitoringDialog(activity)
        dialog.show()
        fun view(id: Int) = dialog.findViewById<View>(id)!!
        // Reads the label text of each legend row in child order, so the assertions compare the
        // keys of the server map first and of the protocol map once its tab is clicked.
        fun labels() = (view(R.id.container_breakdown_legend) as LinearLayout).let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvLegendLabel).text.toString() }
        }
        assertEquals(listOf("a", "b"), labels())
        view(R.id.tab_breakdown_protocol).performClick()
        assertEquals(listOf("p"), labels())

        val ref = WeakReference(activity)
        // Traced through the assertion below: 3 connections shows as "3", 3_723_000 ms is 1 h 2
        // min 3 s and shows as 01:02:03, and the ratios 0.5 and -0.25 become +50% and -25%.
        UsageMonitorTask(ref, dialog, 0L, 3, 500L, 2_000_000L, 3_723_000L, 0.5, -0.25).run()
        assertEquals(listOf("3", "01:02:03", "+50%", "-25%"), listOf(R.id.tv_summary_connections,
                R.id.tv_summary_total_time, R.id.tv_summary_data_diff, R.id.tv_summary_time_diff).map { (view(it) as TextView).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(view(R.id.cardStats).visibility, view(R.id.empty_view).visibility))
        view(R.id.tab_usage_weekly).performClick()
        // The weekly tab hides the stats card with INVISIBLE rather than GONE, so the card keeps
        // its layout space.
        assertEquals(View.INVISIBLE, view(R.id.cardStats).visibility)
        // An all-zero snapshot counts as no data and brings the empty view back.
        UsageMonitorTask(ref, dialog, 0L, 0, 0L, 0L, 0L, 0.0, 0.0).run()
        assertEquals(View.VISIBLE, view(R.id.empty_view).visibility)

        view(R.id.btnConnect).performClick()
        assertFalse(dialog.isShowing)
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // AlertDialog posts its dismissal from a button click, so the main looper is drained
        // before isShowing is checked.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        // A snapshot that arrives after the dialog closed is dropped.
        UsageMonitorTask(ref, dialog, 0L, 7, 0L, 0L, 0L, 0.0, 0.0).run()
        // The count still shows the 0 from the earlier all-zero snapshot, not 7.
        assertEquals("0", (view(R.id.tv_summary_connections) as TextView).text.toString())
    }
}
