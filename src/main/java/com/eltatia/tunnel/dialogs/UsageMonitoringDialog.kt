/*
 * Sums up the tunnel's usage history over the activity: for the day, the week or the month so far,
 * the sessions, the bytes received and sent and the connected time, each with the change in data
 * and time against the period before. A worker thread reads the sessions from UsageHistoryDB and
 * hands the totals to show() on the main thread through UsageMonitorTask. Three tabs pick the
 * period, two tabs the per-server or per-protocol breakdown of ConfigUtil listed below it. With
 * no session in the period the connect button shows; it closes the dialog so the main screen's
 * connect can be used.
 */
package com.eltatia.tunnel.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import app.tunnel.vpncommons.utils.VpnUtils
import com.eltatia.tunnel.R
import com.eltatia.tunnel.activities.TroubleshootingActivity
import com.eltatia.tunnel.utils.UsageHistoryDB
import com.eltatia.tunnel.utils.util
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.ActionClickListener
import unnamed.DialogButtonClickListener
import unnamed.MultiViewClickListener
import unnamed.SelectorClickListener
import unnamed.UsageMonitorTask

class UsageMonitoringDialog(private val activity: Activity) : AlertDialog(activity) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 0 the day, 1 the week, 2 the month. */
    private var period = 0

    private lateinit var title: TextView
    private lateinit var stats: View
    private lateinit var empty: View
    private lateinit var summary: List<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        val content = LayoutInflater.from(context).inflate(R.layout.dialog_usage_monitoring, null)
        setView(content)
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), DialogButtonClickListener(11))
        super.onCreate(savedInstanceState)

        title = content.findViewById(R.id.title)
        stats = content.findViewById(R.id.cardStats)
        empty = content.findViewById(R.id.empty_view)
        summary = listOf(R.id.tv_summary_connections, R.id.tv_summary_total_download, R.id.tv_summary_total_upload,
            R.id.tv_summary_total_time, R.id.tv_summary_data_diff, R.id.tv_summary_time_diff).map { content.findViewById(it) }

        val day = content.findViewById<TextView>(R.id.tab_usage_daily)
        val week = content.findViewById<TextView>(R.id.tab_usage_weekly)
        val month = content.findViewById<TextView>(R.id.tab_usage_monthly)
        val periodIndicator = content.findViewById<View>(R.id.period_tab_indicator)
        for (tab in listOf(day, week, month)) {
            tab.setOnClickListener(ActionClickListener(this, day, week, month, periodIndicator, stats, 1))
        }
        val server = content.findViewById<TextView>(R.id.tab_breakdown_server)
        val protocol = content.findViewById<TextView>(R.id.tab_breakdown_protocol)
        val breakdownIndicator = content.findViewById<View>(R.id.tab_breakdown_indicator)
        val legend = content.findViewById<View>(R.id.container_breakdown_legend)
        for (tab in listOf(server, protocol)) {
            tab.setOnClickListener(MultiViewClickListener(this, server, protocol, breakdownIndicator, legend, 2))
        }
        content.findViewById<View>(R.id.btnConnect).setOnClickListener(SelectorClickListener(this, 11))

        day.performClick()
        server.performClick()
    }

    /**
     * Reads the period so far and the period before on a worker thread. The totals reach show()
     * on the main thread; the activity is held weakly meanwhile.
     */
    private fun load() {
        val cal = Calendar.getInstance()
        for (field in listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)) cal.set(field, 0)
        val unit = when (period) {
            0 -> Calendar.DAY_OF_MONTH
            1 -> Calendar.WEEK_OF_YEAR.also { cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek) }
            else -> Calendar.MONTH.also { cal.set(Calendar.DAY_OF_MONTH, 1) }
        }
        val start = cal.timeInMillis
        cal.add(unit, -1)
        val before = cal.timeInMillis
        val ref = WeakReference(activity)
        Thread {
            val db = UsageHistoryDB(activity)
            val now = totals(db, start, System.currentTimeMillis())
            val last = totals(db, before, start)
            db.close()
            mainHandler.post(UsageMonitorTask(ref, this, start, now[0].toInt(), now[1], now[2], now[3],
                change(now[1] + now[2], last[1] + last[2]), change(now[3], last[3])))
        }.start()
    }

    /** Sessions, bytes received, bytes sent and connected time of the sessions in the range. */
    private fun totals(db: UsageHistoryDB, from: Long, to: Long): LongArray {
        val sum = LongArray(4)
        db.getSessionsInRange(from, to).use { c ->
            while (c.moveToNext()) {
                sum[0]++
                sum[1] += c.getLong(c.getColumnIndexOrThrow(BYTES_IN))
                sum[2] += c.getLong(c.getColumnIndexOrThrow(BYTES_OUT))
                sum[3] += c.getLong(c.getColumnIndexOrThrow(DURATION))
            }
        }
        return sum
    }

    private fun change(now: Long, last: Long) = if (last == 0L) 0.0 else (now - last).toDouble() / last

    companion object {
        // The columns as UsageHistoryDB.insertSession writes them.
        private val DURATION = ObfuscatedString(longArrayOf(-8268015878999314042L, -4017924351056998790L)).toString()
        private val BYTES_IN = ObfuscatedString(longArrayOf(1711714030649312853L, 545688284678787064L)).toString()
        private val BYTES_OUT = ObfuscatedString(longArrayOf(-250136610178888221L, 5747222343006648706L,
            8208067150606176924L)).toString()

        /** Marks the clicked tab in the tint colour and moves the indicator under it. */
        private fun select(tabs: List<TextView>, clicked: View, indicator: View) {
            for (tab in tabs) {
                tab.setTextColor(ContextCompat.getColor(tab.context, if (tab == clicked) R.color.tint else R.color.colorText2))
            }
            indicator.x = clicked.x
        }

        /** A period tab: hides the summary until the new period's totals are shown. */
        @JvmStatic
        fun onPeriodTabClick(dialog: UsageMonitoringDialog, day: TextView, week: TextView, month: TextView, indicator: View, stats: View, clicked: View) {
            val tabs = listOf(day, week, month)
            select(tabs, clicked, indicator)
            dialog.period = tabs.indexOf(clicked)
            stats.visibility = View.INVISIBLE
            dialog.load()
        }

        /** A breakdown tab: lists the bytes per server or per protocol. */
        @JvmStatic
        fun onBreakdownTabClick(dialog: UsageMonitoringDialog, server: TextView, protocol: TextView, indicator: View, legend: View, clicked: View) {
            select(listOf(server, protocol), clicked, indicator)
            val config = ConfigUtil.getInstance(dialog.context)
            val usage = if (clicked == server) config.serverUsageMap else config.protocolUsageMap
            val rows = legend as LinearLayout
            rows.removeAllViews()
            for ((name, bytes) in usage) {
                val row = LayoutInflater.from(dialog.context).inflate(R.layout.layout_usage_legend_item, rows, false)
                row.findViewById<TextView>(R.id.tvLegendLabel).text = name
                row.findViewById<TextView>(R.id.tvLegendValue).text = util.render_bandwidth(bytes)
                rows.addView(row)
            }
        }

        @JvmStatic
        fun onConnectClick(view: View, dialog: UsageMonitoringDialog) {
            dialog.dismiss()
        }

        @JvmStatic
        fun handleDialogClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun applyWindowInsets(forceSDK35StatusBarColor: Boolean, activity: Activity, colorResId: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            TroubleshootingActivity.applyWindowInsets(forceSDK35StatusBarColor, activity, colorResId, v, insets)

        /**
         * Shows one period's totals, unless the activity is gone or the dialog closed before they
         * arrived. A change of 0.5 reads +50%.
         */
        @JvmStatic
        fun show(ctx: WeakReference<*>, dialog: UsageMonitoringDialog, startMillis: Long, sessions: Int, bytesIn: Long, bytesOut: Long,
                 connectedMillis: Long, dataChange: Double, timeChange: Double) {
            val activity = ctx.get() as Activity?
            if (activity == null || activity.isFinishing || !dialog.isShowing) return
            dialog.title.text = DateFormat.getDateInstance().format(Date(startMillis))
            val texts = listOf(sessions.toString(), util.render_bandwidth(bytesIn), util.render_bandwidth(bytesOut),
                VpnUtils.convertToTime(connectedMillis), String.format(Locale.US, "%+.0f%%", dataChange * 100),
                String.format(Locale.US, "%+.0f%%", timeChange * 100))
            for ((view, text) in dialog.summary.zip(texts)) view.text = text
            dialog.stats.visibility = View.VISIBLE
            dialog.empty.visibility = if (sessions == 0) View.VISIBLE else View.GONE
        }
    }
}
