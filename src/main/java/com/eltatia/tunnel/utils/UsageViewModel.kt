/*
 * Tracks the tunnel's data usage and publishes it as LiveData for a screen to observe. At
 * construction the view model registers with TkLogStatus for byte counts, state and connection
 * time, and it unregisters in onCleared. Each byte-count callback first rolls over the daily,
 * weekly and monthly totals kept in ConfigUtil. It then adds the interval's traffic to those
 * totals and to the per-server and per-protocol maps, and republishes the stats, a bounded chart
 * series and the breakdown map. Connection-time callbacks replace only the time field and carry
 * the other fields over from the last published UsageStats.
 */
package com.eltatia.tunnel.utils

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.tunnel.vpncommons.utils.VpnUtils

import com.panda912.muddy.ObfuscatedString

import config.ConfigUtil

import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.TkLogStatus

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UsageViewModel(application: Application) : AndroidViewModel(application), TkLogStatus.ByteCountListener, TkLogStatus.StateListener, TkLogStatus.ConnectionTimeListener {

    private val config = ConfigUtil.getInstance(application)
    
    /**
     * Built only by refreshLiveStats; callbacks that don't change a field copy it forward from the
     * current value.
     */
    private val _usageStats = MutableLiveData<UsageStats>()
    val usageStats: LiveData<UsageStats> = _usageStats
    /**
     * The stats refreshLiveStats built last. The callbacks copy fields forward from it rather than
     * from _usageStats, whose value lags behind a post that the main thread has not applied yet.
     */
    @Volatile
    private var latestStats: UsageStats? = null

    /**
     * Each pair is (seconds since this view model was created, download rate in megabits for one
     * interval).
     */
    private val _chartData = MutableLiveData<List<Pair<Float, Float>>>()
    val chartData: LiveData<List<Pair<Float, Float>>> = _chartData

    private val _breakdownData = MutableLiveData<Map<String, Long>>()
    val breakdownData: LiveData<Map<String, Long>> = _breakdownData
    
    /**
     * Changed only in updateByteCount and capped at 50 entries.
     */
    private val chartPoints = mutableListOf<Pair<Float, Float>>()
    /**
     * Set once, so chart x-values count from the creation of the view model, not from the start of
     * the connection.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Decides which usage map refreshBreakdown publishes; setBreakdownMode replaces it.
     */
    private var currentMode = ObfuscatedString(longArrayOf(3417752506123341540L, 4327890543683816982L)).toString()

    init {
        TkLogStatus.addStateListener(this)
        TkLogStatus.addByteCountListener(this)
        TkLogStatus.addConnectionTimeListener(this)
        // Runs before the first publish so totals left from an earlier day, week or month are
        // never shown.
        checkAndResetStats()
        // The first publish has zero connections and fixed strings for the live fields; later
        // callbacks fall back to strings like these when no value exists yet.
        refreshLiveStats(
            0,
            ObfuscatedString(longArrayOf(-2400529707490811285L, 8147139221059131351L)).toString(),
            ObfuscatedString(longArrayOf(-4592960337121014943L, 8560940804609757618L)).toString(),
            ObfuscatedString(longArrayOf(4775722240724848690L, 1814245781872820914L)).toString(),
            ObfuscatedString(longArrayOf(-9134621927933243965L, 3560640513245350131L)).toString()
        )
        refreshBreakdown()
    }

    private fun checkAndResetStats() {
        val cal = Calendar.getInstance()
        val currentDay = SimpleDateFormat(
            ObfuscatedString(longArrayOf(-5473397665687047602L, -2837750854418447396L, 8471686496989963360L)).toString(),
            Locale.getDefault()
        ).format(cal.time)
        val currentWeek = cal.get(Calendar.WEEK_OF_YEAR)
        val currentMonth = cal.get(Calendar.MONTH)

        // The three checks are independent: a new day within the same week and month zeroes only
        // the daily total.
        if (config.getLastUpdateDate() != currentDay) {
            config.setDailyUsage(0L)
            config.setLastUpdateDate(currentDay)
        }
        if (config.getLastUpdateWeek() != currentWeek) {
            config.setWeeklyUsage(0L)
            config.setLastUpdateWeek(currentWeek)
        }
        if (config.getLastUpdateMonth() != currentMonth) {
            config.setMonthlyUsage(0L)
            config.setLastUpdateMonth(currentMonth)
        }
    }

    /**
     * Maps the config tunnel type to the key used in the protocol usage map; values outside 0 to
     * 11 share the else label, so their traffic adds up in one entry.
     */
    private fun getProtocolName(type: Int): String {
        return when (type) {
            0 -> ObfuscatedString(longArrayOf(8107290582170138794L, -2383073451667686636L)).toString()
            1 -> ObfuscatedString(longArrayOf(8753184454127696291L, 4609282195645714203L, 3834305400086939597L)).toString()
            2 -> ObfuscatedString(longArrayOf(1174961636858427951L, 5093519850834845284L, -963013826504432673L)).toString()
            3 -> ObfuscatedString(longArrayOf(-4610354895553038862L, -6085377344927845278L, 7484233683448714546L)).toString()
            4 -> ObfuscatedString(longArrayOf(-5925554620454166076L, -1641340602162238359L, 2996659562532851975L)).toString()
            5 -> ObfuscatedString(longArrayOf(-6087273047741457006L, 5960032089695264L, 116185333984639511L)).toString()
            6 -> ObfuscatedString(longArrayOf(8388642711812425444L, 3468618397593684259L, 8766973379359717465L)).toString()
            7 -> ObfuscatedString(longArrayOf(-7949563304004856569L, -4043240935713199269L)).toString()
            8 -> ObfuscatedString(longArrayOf(5907904271572933200L, 382982068145589959L)).toString()
            9 -> ObfuscatedString(longArrayOf(-8939930597137738172L, 7919873747554641165L, -4176590833805105664L)).toString()
            10 -> ObfuscatedString(longArrayOf(498095479868250591L, -3201682592742289220L, 5733331997673260833L)).toString()
            11 -> ObfuscatedString(longArrayOf(7409753810838756854L, -8242176772884453946L, -7846954899804551100L)).toString()
            else -> ObfuscatedString(longArrayOf(-5387841947900790364L, -2744680702957276484L)).toString()
        }
    }

    private fun refreshBreakdown() {
        // Only this one mode string selects the server map; any other mode, unknown ones included,
        // shows the protocol map.
        val data = if (currentMode == ObfuscatedString(longArrayOf(382608116330825483L, 6738261552076581192L)).toString()) {
            config.getServerUsageMap()
        } else {
            config.getProtocolUsageMap()
        }
        // postValue can be called off the main thread, which the TkLogStatus callbacks need, and
        // it delivers to observers later on the main thread.
        _breakdownData.postValue(data)
    }

    fun setBreakdownMode(mode: String) {
        currentMode = mode
        refreshBreakdown()
    }

    /**
     * Daily, weekly and monthly figures are always reread from config; the other five arguments
     * pass through unchanged.
     */
    private fun refreshLiveStats(conn: Int, dl: String, ul: String, time: String, lat: String) {
        val daily = util.render_bandwidth(config.getDailyUsage())
        val weekly = util.render_bandwidth(config.getWeeklyUsage())
        val monthly = util.render_bandwidth(config.getMonthlyUsage())
        
        val stats = UsageStats(
            connections = conn,
            totalDownload = dl,
            totalUpload = ul,
            totalTime = time,
            totalLatency = lat,
            dailyUsage = daily,
            weeklyUsage = weekly,
            monthlyUsage = monthly
        )
        latestStats = stats
        _usageStats.postValue(stats)
    }

    /**
     * Removes the three listeners added in init so TkLogStatus stops calling this view model once
     * it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        TkLogStatus.removeStateListener(this)
        TkLogStatus.removeByteCountListener(this)
        TkLogStatus.removeConnectionTimeListener(this)
    }

    /**
     * Registered, but state changes have no effect here.
     */
    override fun updateState(
        state: String?,
        logMessage: String?,
        localizedResId: Int,
        level: ConnectionStatus?,
        progress: Int
    ) {
    }

    /**
     * ins and out are running totals shown as download and upload; diffIn and diffOut are one
     * interval's bytes, used for accumulation and for the chart.
     */
    override fun updateByteCount(ins: Long, out: Long, diffIn: Long, diffOut: Long) {
        // Checked on every tick, so a session that crosses midnight zeroes the daily total before
        // the new bytes are added.
        checkAndResetStats()

        // For example, diffIn 600000 and diffOut 400000 add 1000000 bytes to each period total and
        // to the current server's and protocol's entries.
        val totalTraffic = diffIn + diffOut
        
        config.setDailyUsage(config.getDailyUsage() + totalTraffic)
        config.setWeeklyUsage(config.getWeeklyUsage() + totalTraffic)
        config.setMonthlyUsage(config.getMonthlyUsage() + totalTraffic)

        var serverName = config.getServerSelectedName()
        // An empty server name falls back to one fixed key, so its traffic still collects in a
        // single entry.
        if (serverName.isEmpty()) serverName = ObfuscatedString(longArrayOf(-3493063025216834257L, 4825364207702090954L, -3248200191072287127L)).toString()
        
        // Each map is read, copied, updated and written back whole on every tick.
        val serverMap = config.getServerUsageMap().toMutableMap()
        serverMap[serverName] = (serverMap[serverName] ?: 0L) + totalTraffic
        config.setServerUsageMap(serverMap)

        val protocolName = getProtocolName(config.getTunnelType())
        val protocolMap = config.getProtocolUsageMap().toMutableMap()
        protocolMap[protocolName] = (protocolMap[protocolName] ?: 0L) + totalTraffic
        config.setProtocolUsageMap(protocolMap)

        // Connections, time and latency come from the last built stats, or from the fallback
        // strings before any stats exist.
        val current = latestStats
        refreshLiveStats(
            current?.connections ?: 0,
            util.render_bandwidth(ins),
            util.render_bandwidth(out),
            current?.totalTime ?: ObfuscatedString(longArrayOf(6391672615084803299L, -7032553584154206599L)).toString(),
            current?.totalLatency ?: ObfuscatedString(longArrayOf(-4958472046328426433L, -59026323039131596L)).toString()
        )

        // For example, diffIn of 131072 bytes gives 131072 * 8 / 1024 / 1024 = 1.0 megabit on the
        // y-axis.
        val timeSinceStart = (System.currentTimeMillis() - startTime) / 1000f
        // Received traffic of this interval converted from bytes to megabits
        val downloadSpeed = (diffIn * 8) / 1024f / 1024f
        
        chartPoints.add(Pair(timeSinceStart, downloadSpeed))
        // Adding the 51st point drops the oldest one, so the chart always shows the latest 50
        // ticks.
        if (chartPoints.size > 50) chartPoints.removeAt(0)
        
        // toList hands observers a snapshot, so later ticks don't change a list they already
        // received.
        _chartData.postValue(chartPoints.toList())
        // Republished on every tick because the maps were just updated.
        refreshBreakdown()
    }

    override fun updateConnectionTime(time: Long) {
        // VpnUtils turns the elapsed time into the display string; only totalTime changes here.
        val totalTime = VpnUtils.convertToTime(time)
        val current = latestStats
        refreshLiveStats(
            current?.connections ?: 0,
            current?.totalDownload ?: ObfuscatedString(longArrayOf(1541848108445322850L, 234199123206024663L)).toString(),
            current?.totalUpload ?: ObfuscatedString(longArrayOf(-5923572525225177636L, -5054759498787279718L)).toString(),
            totalTime!!,
            current?.totalLatency ?: ObfuscatedString(longArrayOf(-2370054827737441329L, -8255721253201354919L)).toString()
        )
    }
}
