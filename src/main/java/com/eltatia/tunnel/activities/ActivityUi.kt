/*
 * The main screen. It lists the servers and networks of the saved config (the file that the config
 * check writes) and marks the selected ones, shows the config version and the traffic counters that
 * UpdateByteCountTask advances, and, while the tunnel is active, the ping of the SSH host and the
 * detected VPN IP with its country on the map. onCreate starts a config check; pulling the screen
 * down starts a manual one. The connect button opens ConnectionSummaryActivity while the tunnel is
 * active, whose result may ask to disconnect, and otherwise starts the tunnel (TunnelVPN) of the
 * selected server, after asking for the VPN permission when the app does not hold it yet. The menu
 * button opens the app's other screens (handleMainMenuClick). The companion holds the
 * entries that the glue classes call: the slots that none of this screen's listeners go through do
 * nothing.
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.eltatia.tunnel.R
import com.eltatia.tunnel.adapter.NetworkAdapter
import com.eltatia.tunnel.adapter.ServerAdapter
import com.eltatia.tunnel.logger.JcLogs
import com.eltatia.tunnel.model.ServerStatusResponse
import com.eltatia.tunnel.service.OpenVpnService
import com.eltatia.tunnel.service.TunnelVPN
import com.eltatia.tunnel.thread.checkUpdate
import com.eltatia.tunnel.utils.IpApiResponse
import com.eltatia.tunnel.utils.PrefUtil
import com.eltatia.tunnel.utils.RetrofitClient
import com.eltatia.tunnel.utils.ServerSetting
import com.eltatia.tunnel.widget.LiveMapView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.panda912.muddy.ObfuscatedString
import config.ConfigUtil
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.TkLogStatus
import java.net.URL
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ActivityUiHandler
import unnamed.ActivityUiTarget
import unnamed.ActivityUiTask
import unnamed.InsetsDispatcher
import unnamed.NotificationChannelHelper

/**
 * Wires the views and the tunnel's callbacks to small glue objects (ActivityUiHandler,
 * ActivityUiTask, CheckResourcesListener, InsetsDispatcher), each built with this activity and a
 * number, so that much of the behaviour lives in companion entries that take the activity as their
 * first argument. The paths share state through the activity's fields: config carries the
 * selections, version and counters, connected is written by updateState and read by
 * showTunnelState, and pingJob and detectJob keep this screen from starting a second pinger or a
 * second IP lookup. onCreate must run first, because it sets the preferences, config and result
 * launchers that the later steps use. Each onResume registers the listeners, starts a one-second
 * timer and rebuilds both lists, and each onPause undoes the registrations and cancels the timer.
 */
open class ActivityUi : MainBaseActivity(), TkLogStatus.StateListener, TkLogStatus.ByteCountListener, ActivityUiTarget {
    var ping: TextView? = null
    var notice: View? = null
    var config: ConfigUtil? = null
    var mHandler: Handler? = null
    var isCheckUpdateIsRunning = false
    var mReceived = 0L
    var mLastReceived = 0L
    var mSent = 0L
    var mLastSent = 0L
    private var listNetwork: List<JSONObject> = emptyList()
    private var map: LiveMapView? = null
    private var serverAdapter: ServerAdapter? = null
    private var networkSpinner: Spinner? = null
    private var swipe: SwipeRefreshLayout? = null
    private var summary: ActivityResultLauncher<Intent>? = null
    private var vpnPermission: ActivityResultLauncher<Intent>? = null
    private var timer: Timer? = null
    /**
     * True only while the last state from TkLogStatus was LEVEL_CONNECTED; showTunnelState starts
     * the IP lookup only then, even though the tunnel may already count as active earlier.
     */
    private var connected = false
    /**
     * The pinger loop started by showTunnelState; a job that is still active blocks a second
     * launch.
     */
    private var pingJob: Job? = null
    /**
     * The IP lookup loop; detectVpnIp cancels it before starting a new one, and showTunnelState
     * cancels it when the tunnel goes down.
     */
    private var detectJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_home)
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), InsetsDispatcher(true, this, R.color.colorPrimary, 0))
        // The preferences and editor have to be set before the stored totals are read below.
        setMyPrefs(PreferenceManager.getDefaultSharedPreferences(this))
        setEditor(myPrefs.edit())
        config = ConfigUtil.getInstance(this)
        mHandler = Handler(Looper.getMainLooper())
        // UpdateByteCountTask saved the last totals under these keys.
        mLastReceived = myPrefs.getLong(ObfuscatedString(longArrayOf(6299540458476172731L, 2588616426884191709L, -4142906048574685226L)).toString(), 0L)
        mLastSent = myPrefs.getLong(ObfuscatedString(longArrayOf(-2433182926977887197L, 6290545274284994473L, 7005006538931146871L)).toString(), 0L)

        ping = findViewById(R.id.ping)
        notice = findViewById(R.id.notice)
        map = findViewById(R.id.liveMap)
        // The version is read once here, when the screen is created.
        findViewById<TextView>(R.id.config_version).text = "Config : ${config!!.configVersion}"
        @Suppress("UNCHECKED_CAST")
        summary = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityUiHandler(2, this) as ActivityResultCallback<ActivityResult>)
        @Suppress("UNCHECKED_CAST")
        vpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityUiHandler(3, this) as ActivityResultCallback<ActivityResult>)
        swipe = findViewById(R.id.swipe_main_container)
        swipe!!.setOnRefreshListener(ActivityUiHandler(0, this))
        findViewById<RecyclerView>(R.id.server_list).layoutManager = LinearLayoutManager(this)
        networkSpinner = findViewById(R.id.n_spinner)
        networkSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner's items are built from listNetwork in the same order, so position
                // indexes it directly; the whole JSON object is stored, and setSelectedNetwork
                // parses it back to find the name.
                config!!.network = listNetwork[position].toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        findViewById<View>(R.id.btnStatus).setOnClickListener { showServerStatus() }
        findViewById<View>(R.id.menu_top).setOnClickListener { v ->
            PopupMenu(this, v).apply {
                inflate(R.menu.nav_menu)
                setOnMenuItemClickListener(ActivityUiHandler(1, this@ActivityUi))
            }.show()
        }
        findViewById<View>(R.id.btnConnect).setOnClickListener {
            // While the tunnel is active, a tap goes to the summary screen, whose result is
            // handled by handleSummaryResult; otherwise it starts the tunnel.
            if (TkLogStatus.isTunnelActive()) summary!!.launch(Intent(this, ConnectionSummaryActivity::class.java)) else startOpenVPN()
        }
        // The lists are loaded in onResume, which always follows.
        checkResources(false)
    }

    override fun onResume() {
        super.onResume()
        // The listeners are added here and removed in onPause, so tunnel callbacks reach the
        // screen only while it is in the foreground.
        TkLogStatus.addStateListener(this)
        TkLogStatus.addByteCountListener(this)
        // A daemon timer whose first run is immediate and which repeats every 1000 ms; each resume
        // makes a new one, because a cancelled Timer cannot be scheduled again.
        timer = Timer(true).apply { schedule(UpdateByteCountTask(Process.myUid(), this@ActivityUi), 0L, 1000L) }
        // onResume already runs on the main thread, so the task runs directly instead of being
        // posted.
        ActivityUiTask(1, this).run()
        // The server and network screens opened from the menu may have changed the selection.
        loadServers()
        // The order matters: setSelectedServer reads the adapter that loadServers has just built,
        // and setSelectedNetwork searches the listNetwork that loadNetworks has just filled.
        setSelectedServer()
        loadNetworks()
        setSelectedNetwork(false)
    }

    override fun onPause() {
        TkLogStatus.removeStateListener(this)
        TkLogStatus.removeByteCountListener(this)
        timer?.cancel()
        super.onPause()
    }

    override fun updateState(state: String?, logMessage: String?, localizedResId: Int, level: ConnectionStatus?, progress: Int) {
        // Any level other than LEVEL_CONNECTED clears the flag, including the steps of a
        // connection that is still being set up.
        connected = level == ConnectionStatus.LEVEL_CONNECTED
        // runOnUiThread runs the task at once when called on the main thread and posts it
        // otherwise, so the views are only touched on the main thread.
        runOnUiThread(ActivityUiTask(1, this))
    }

    override fun updateByteCount(ins: Long, out: Long, diffIn: Long, diffOut: Long) {
        // The four counts are not used here; showByteCounts reads the totals from config instead.
        runOnUiThread(ActivityUiTask(0, this))
    }

    /**
     * Log lines are not shown on this screen.
     */
    override fun log(logMsg: OpenVpnService.LogMsg?) {
    }

    /**
     * Starts the tunnel of the selected server, once the user has let the app run a VPN.
     */
    override fun startOpenVPN() {
        // prepare returns null once the user has accepted this app as the VPN; otherwise it
        // returns the system consent screen, and the answer arrives in handleVpnPermissionResult.
        val permission = VpnService.prepare(this)
        if (permission != null) vpnPermission!!.launch(permission) else startService(Intent(this, TunnelVPN::class.java))
    }

    /**
     * Starts one config check at a time, from the update API that the config names, or else from
     * the config host.
     */
    fun checkResources(isManual: Boolean) {
        // While the flag is set, further calls return here without starting another check; nothing
        // in this file clears it.
        if (isCheckUpdateIsRunning) return
        isCheckUpdateIsRunning = true
        // An empty updateApi falls back to CONFIG_URL; isManual is handed on to the listener
        // together with this activity.
        checkUpdate(ServerSetting.url(config!!.updateApi.ifEmpty { CONFIG_URL }), CheckResourcesListener(this, isManual)).start()
    }

    fun loadServers() {
        // A new adapter is built on every call, so servers added on the server screen appear after
        // a resume.
        serverAdapter = ServerAdapter(this, ServerActivity.listServers(this)).apply {
            setOnItemClickListener { _, position ->
                config!!.serverSelectedPosition = position
                setSelectedServer()
            }
        }
        findViewById<RecyclerView>(R.id.server_list).adapter = serverAdapter
    }

    /**
     * Marks the server at the selected position, saves its name as the selected one and chooses
     * its tunnel.
     */
    fun setSelectedServer() {
        // When the list is empty or the saved position has no item, name is null: nothing is saved
        // or applied, and the label is cleared.
        val name = serverAdapter?.getItem(config!!.serverSelectedPosition)
        if (name != null) {
            PrefUtil(myPrefs).set_string(ObfuscatedString(longArrayOf(-7376384315004069400L, 693451086311422805L, -8322368315398177577L)).toString(), name)
            ServerActivity.applyServer(this, name)
        }
        findViewById<TextView>(R.id.select_server_name).text = name ?: ""
        serverAdapter?.notifyDataSetChanged()
        // While the tunnel is active the map belongs to the IP lookup, so the server's country is
        // shown only when it is down.
        if (!TkLogStatus.isTunnelActive()) showServerCountry(this, map)
    }

    fun loadNetworks() {
        listNetwork = NetworkActivity.listNetworks(this, false)
        // The spinner shows only the names; a network without a NAME field shows an empty entry.
        networkSpinner?.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, listNetwork.map { it.optString(NetworkAdapter.NAME) })
    }

    /**
     * Shows the network that ConfigUtil holds as selected (the network screen stores it too).
     */
    fun setSelectedNetwork(animate: Boolean) {
        // When the stored network is not valid JSON, name becomes null; optString never returns
        // null, so nothing matches, position is -1 and the current selection stays.
        val name = runCatching { JSONObject(config!!.network).optString(NetworkAdapter.NAME) }.getOrNull()
        val position = listNetwork.indexOfFirst { it.optString(NetworkAdapter.NAME) == name }
        if (position >= 0) networkSpinner?.setSelection(position, animate)
    }

    fun updatePingColor(result: String) {
        // "87 ms" gives 87, which is green; "250 ms" gives 250, which is a warning; any text that
        // is not a number followed by " ms" gives null and the error colour.
        val ms = result.removeSuffix(" ms").toLongOrNull()
        val color = when {
            ms == null -> R.color.colorError
            ms < 150 -> R.color.connected
            ms < 400 -> R.color.colorWarning
            else -> R.color.colorError
        }
        ping?.setTextColor(ContextCompat.getColor(this, color))
    }

    /**
     * A notification that opens this screen; expanded, it shows the notes.
     */
    fun showUpdateNotification(title: String, text: String, notes: String) {
        val manager = getSystemService(NotificationManager::class.java)
        val channel = getString(R.string.notification_channel_id)
        // Notification channels exist only from API 26, so the channel is created only there;
        // older systems ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannelHelper.create(channel, getString(R.string.channel_name)))
        }
        // CLEAR_TOP brings an existing instance of this screen to the front instead of stacking a
        // new one; FLAG_IMMUTABLE states the mutability that newer Android versions require for
        // every PendingIntent.
        val open = PendingIntent.getActivity(this, 0, Intent(this, ActivityUi::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), PendingIntent.FLAG_IMMUTABLE)
        // A fixed id means a later update notice replaces the earlier one instead of adding a
        // second.
        manager.notify(UPDATE_NOTIFICATION, NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notes))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build())
    }

    /** The status dialog: the backend's servers with their online and offline counts. */
    private fun showServerStatus() {
        val adapter = ServerStatusAdapter(emptyList())
        val list = layoutInflater.inflate(R.layout.dialog_status, null) as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The dialog opens at once with an empty list, and the answer fills the same adapter
        // later.
        AlertDialog.Builder(this).setView(list).show()
        RetrofitClient.instance.getServerStatusDashboard().enqueue(object : Callback<ServerStatusResponse> {
            override fun onResponse(call: Call<ServerStatusResponse>, response: Response<ServerStatusResponse>) {
                // Retrofit on Android calls back on the main thread, so the adapter can be updated
                // here; a missing body or server list leaves the list empty.
                response.body()?.servers?.let { adapter.updateData(it) }
            }

            // The list stays empty.
            override fun onFailure(call: Call<ServerStatusResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Asks the IP lookup for the tunnel's address up to five times, two seconds apart; without an
     * answer the map goes back to the selected server.
     */
    private fun detectVpnIp() {
        detectJob?.cancel()
        // lifecycleScope cancels the loop when the activity is destroyed.
        detectJob = lifecycleScope.launch {
            for (attempt in 1..5) {
                showDetectingVpnIp(this@ActivityUi, attempt)
                val answer = withContext(Dispatchers.IO) {
                    // Any failure, whether network, HTTP or parsing, becomes null and counts as a
                    // failed attempt.
                    runCatching { Gson().fromJson(URL(ServerSetting.url(IP_URL)).readText(), IpApiResponse::class.java) }.getOrNull()
                }
                // Only query is required; a missing country is shown as an empty string.
                if (answer?.query != null) {
                    showDetectedCountry(this@ActivityUi, answer.country ?: "", answer.query, map)
                    return@launch
                }
                // The delay also follows the fifth failure, so five failures wait about 10 s in
                // total before the map falls back.
                delay(2000L)
            }
            showServerCountry(this@ActivityUi, map)
        }
    }

    companion object {
        /** The config host; ServerSetting points it at the stand-in server. */
        const val CONFIG_URL = "https://app.invalid/config.json"
        private const val IP_URL = "http://ip-api.com/json/"
        private const val UPDATE_NOTIFICATION = 2

        /** The traffic counters. */
        @JvmStatic
        fun showByteCounts(a: ActivityUi) {
            // Both texts come from config, not from TkLogStatus.
            a.findViewById<TextView>(R.id.bytes_in).text = a.config!!.getin()
            a.findViewById<TextView>(R.id.bytes_out).text = a.config!!.getout()
        }

        /** The tunnel state: ping and IP detection while active, the selected server otherwise. */
        @JvmStatic
        fun showTunnelState(a: ActivityUi) {
            if (!TkLogStatus.isTunnelActive()) {
                // Cancelling stops a lookup that would otherwise move the map after the tunnel is
                // down.
                a.detectJob?.cancel()
                a.ping?.visibility = View.GONE
                showServerCountry(a, a.map)
                return
            }
            val host = a.config!!.sshHost
            // A null job gives null, which also counts as not active; a blank or missing SSH host
            // starts no pinger.
            if (a.pingJob?.isActive != true && !host.isNullOrBlank()) {
                a.pingJob = a.lifecycleScope.launch(Dispatchers.IO) { startPingerLoop(host, a) }
            }
            // Each call while connected restarts the lookup from the first attempt, because
            // detectVpnIp cancels the running one.
            if (a.connected) a.detectVpnIp()
        }

        /** ConnectionSummaryActivity's result: its extra asks to disconnect. */
        @JvmStatic
        fun handleSummaryResult(a: ActivityUi, result: ActivityResult) {
            // When the data or the extra is missing, the value is null or false, so the tunnel
            // stops only on RESULT_OK with the extra set to true.
            val disconnect = result.data?.getBooleanExtra(ObfuscatedString(longArrayOf(3027853427173478923L, 5743285058307300051L, -6809623111329986037L)).toString(), false)
            if (result.resultCode == Activity.RESULT_OK && disconnect == true) {
                a.stopService(Intent(a, TunnelVPN::class.java))
            }
        }

        /** The VPN permission's answer: granted, the tunnel starts. */
        @JvmStatic
        fun handleVpnPermissionResult(a: ActivityUi, result: ActivityResult) {
            // A refused or dismissed consent does nothing, and the tunnel is not started.
            if (result.resultCode == Activity.RESULT_OK) a.startService(Intent(a, TunnelVPN::class.java))
        }

        /** Pulling the screen down: a manual config check. */
        @JvmStatic
        fun handleRefresh(a: ActivityUi) {
            // The pull indicator is hidden at once; the check runs on its own thread and does not
            // show progress here.
            a.swipe?.isRefreshing = false
            a.checkResources(true)
        }

        /** Pads the view by the system bars and the keyboard; on API 35+ a strip colours the status bar. */
        @JvmStatic
        fun applyWindowInsets(force: Boolean, activity: Activity, colorResId: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            TroubleshootingActivity.applyWindowInsets(force, activity, colorResId, v, insets)

        /** The padding alone, without the strip. */
        @JvmStatic
        fun applyInsetsPadding(force: Boolean, activity: Activity, colorResId: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            TroubleshootingActivity.applyWindowInsets(false, activity, colorResId, v, insets)

        // The glue's other slots: none of this screen's listeners goes through them.
        @JvmStatic fun uiTask2(a: ActivityUi) {}
        @JvmStatic fun uiTask3(a: ActivityUi) {}
        @JvmStatic fun uiTask4(a: ActivityUi) {}
        @JvmStatic fun uiTask5(a: ActivityUi) {}
        @JvmStatic fun uiTask6(a: ActivityUi) {}
        @JvmStatic fun uiTask7(a: ActivityUi) {}
        @JvmStatic fun uiTask8(a: ActivityUi) {}
        @JvmStatic fun uiTask9(a: ActivityUi) {}
        @JvmStatic fun uiTask10(a: ActivityUi) {}
        @JvmStatic fun uiTask11(a: ActivityUi) {}
        @JvmStatic fun uiTask12(a: ActivityUi) {}
        @JvmStatic fun uiTask13(a: ActivityUi) {}
        @JvmStatic fun uiTask14(a: ActivityUi) {}
        @JvmStatic fun uiTask15(a: ActivityUi) {}
        @JvmStatic fun uiTask16(a: ActivityUi) {}
        @JvmStatic fun uiTask17(a: ActivityUi) {}
        @JvmStatic fun uiTask18(a: ActivityUi) {}
        @JvmStatic fun uiTask19(a: ActivityUi) {}
        @JvmStatic fun uiTask20(a: ActivityUi) {}
        @JvmStatic fun uiTask21(a: ActivityUi) {}
        @JvmStatic fun handleBooleanResult(a: ActivityUi, result: Boolean?) {}
        @JvmStatic fun handleResultForRequest4(a: ActivityUi, result: ActivityResult) {}
        @JvmStatic fun handleResultForRequest5(a: ActivityUi, result: ActivityResult) {}
        @JvmStatic fun handleResultForRequest6(a: ActivityUi, result: ActivityResult) {}
        @JvmStatic fun handleResultForRequest7(a: ActivityUi, result: ActivityResult) {}
        @JvmStatic fun handleResultForRequest8(a: ActivityUi, result: ActivityResult) {}
        @JvmStatic fun handleVolleyError(a: ActivityUi, error: VolleyError) {}
        /**
         * The main menu: each item opens one of the app's screens.
         */
        @JvmStatic fun handleMainMenuClick(a: ActivityUi, item: MenuItem): Boolean {
            // Any item id not listed below returns false, so the popup treats that click as
            // unhandled.
            val screen = when (item.itemId) {
                R.id.custom_server -> ServerActivity::class.java
                R.id.custom_network -> NetworkActivity::class.java
                R.id.btnSettings -> SshActivity::class.java
                R.id.nav_tools -> ToolsActivity::class.java
                R.id.nav_logs -> JcLogs::class.java
                R.id.nav_usage -> UsageActivity::class.java
                R.id.ip_monitor -> IpDashboardActivity::class.java
                R.id.deviceInfo -> UserActivity::class.java
                R.id.timerTextView -> TimeActivity::class.java
                R.id.btnHelpCenter -> TroubleshootingActivity::class.java
                R.id.type_vip -> VipAccessActivity::class.java
                else -> return false
            }
            a.startActivity(Intent(a, screen))
            // Returning true marks the click as handled.
            return true
        }
        /**
         * Always returns false, so the menu treats each item as not handled.
         */
        @JvmStatic fun handleMenuItemClickDefault(a: ActivityUi, item: MenuItem): Boolean = false
        @JvmStatic fun onFirstButtonClick(a: ActivityUi, dialog: AlertDialog, v: View) {}
        @JvmStatic fun onSecondButtonClick(a: ActivityUi, dialog: AlertDialog, v: View) {}
        @JvmStatic fun onThirdButtonClick(a: ActivityUi, dialog: AlertDialog, v: View) {}
        @JvmStatic fun onFourthButtonClick(a: ActivityUi, dialog: AlertDialog, v: View) {}
        @JvmStatic fun onFifthButtonClick(a: ActivityUi, dialog: AlertDialog, v: View) {}
        @JvmStatic fun onOtherButtonClick(a: ActivityUi, dialog: AlertDialog, v: View) {}
        @JvmStatic fun onFirstDialogClick(a: ActivityUi, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun onSecondDialogClick(a: ActivityUi, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun onThirdDialogClick(a: ActivityUi, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun onFourthDialogClick(a: ActivityUi, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun onFifthDialogClick(a: ActivityUi, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun onSixthDialogClick(a: ActivityUi, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun onFallbackDialogClick(a: ActivityUi, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun showFirstOption(a: ActivityUi, dialog: BottomSheetDialog, v: View) {}
        @JvmStatic fun showSecondOption(a: ActivityUi, dialog: BottomSheetDialog, v: View) {}
        @JvmStatic fun showThirdOption(a: ActivityUi, dialog: BottomSheetDialog, v: View) {}
        @JvmStatic fun runScheduled(a: ActivityUi, value: Long) {}
        @JvmStatic fun handleDialogClick(dialog: AlertDialog, v: View) {}
        @JvmStatic fun handleDialogSecondaryClick(dialog: AlertDialog, v: View) {}
        @JvmStatic fun handleDialogTertiaryClick(dialog: AlertDialog, v: View) {}
        @JvmStatic fun applyText(a: ActivityUi, text: String) {}
        @JvmStatic fun updateText(a: ActivityUi, text: String) {}
        @JvmStatic fun onDialogTextClick(first: TextView, second: TextView, a: ActivityUi, dialog: AlertDialog, v: View) {}
        @JvmStatic fun onListItemClick(list: List<*>, view: TextView, text: String, a: ActivityUi, v: View) {}
        @JvmStatic fun handleDialogClick(dialog: DialogInterface, which: Int) {}
        @JvmStatic fun handleSecondDialogClick(dialog: DialogInterface, which: Int) {}
        @JvmStatic fun handleThirdDialogClick(dialog: DialogInterface, which: Int) {}
        @JvmStatic fun handleFourthDialogClick(dialog: DialogInterface, which: Int) {}
        @JvmStatic fun handleFifthDialogClick(dialog: DialogInterface, which: Int) {}
        @JvmStatic fun handleSixthDialogClick(dialog: DialogInterface, which: Int) {}
        /**
         * This slot takes an ActivityUiTarget rather than the activity itself.
         */
        @JvmStatic fun handleSuccess(target: ActivityUiTarget, value: Any?) {}
        @JvmStatic fun onTextDialogConfirm(first: EditText, a: ActivityUi, second: EditText, third: EditText, dialog: AlertDialog, v: View) {}
        @JvmStatic fun viewEpIcon(dialog: BottomSheetDialog, v: View) {}
    }
}
