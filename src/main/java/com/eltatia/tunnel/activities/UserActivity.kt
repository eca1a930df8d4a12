/*
 * Lists devices fetched from a remote service, optionally narrowed to one IP address passed in the
 * launching intent. onCreate wires the toolbar, bar insets, counters, list and pull-to-refresh,
 * then calls loadDevices, which the refresh gesture also calls. loadDevices enqueues an
 * asynchronous request and its callback fills the adapter and the three counters. The filterIp
 * field, set once in onCreate, is shared by the title, the filtering and the total count. The
 * options menu either closes the screen or opens the app's store listing.
 */
package com.eltatia.tunnel.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.adapter.DevicesAdapter
import com.eltatia.tunnel.model.DevicesResponse
import com.eltatia.tunnel.service.OpenVpnService
import com.eltatia.tunnel.utils.RetrofitClient

import de.blinkt.openvpn.core.ConnectionStatus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserActivity : MainBaseActivity() {

    private var totalCount: TextView? = null
    private var onlineCount: TextView? = null
    private var offlineCount: TextView? = null
    private lateinit var adapter: DevicesAdapter
    private var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * Null means every device is shown; when set, the list keeps only devices whose ip_address
     * equals it exactly.
     */
    private var filterIp: String? = null

    /**
     * The VPN start and log callbacks required by the base class do nothing on this screen.
     */
    override fun startOpenVPN() {}
    fun updateState(state: String?, logMessage: String?, localizedResId: Int, level: ConnectionStatus?) {}
    override fun log(logMsg: OpenVpnService.LogMsg?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity)

        // A missing extra leaves filterIp null, so the title stays unchanged and no filtering
        // happens.
        filterIp = intent.getStringExtra(ObfuscatedString(longArrayOf(-6983610247885750922L, -1089030244940452057L, 3565770311097503178L)).toString())

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Dark mode turns on dark bar backgrounds, so light-appearance icons are switched off, and
        // the other way round.
        val isDark = nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        windowInsetsController.isAppearanceLightStatusBars = !isDark
        windowInsetsController.isAppearanceLightNavigationBars = !isDark

        if (filterIp != null) {
            supportActionBar?.title = "IP: $filterIp"
        }

        setupWindowInsets(R.id.main, forceSDK35Color = true, colorResId = R.color.colorPrimary)
        totalCount = findViewById(R.id.totalCount)
        onlineCount = findViewById(R.id.onlineCount)
        offlineCount = findViewById(R.id.offlineCount)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        // The list starts empty and is only filled when the first response arrives.
        adapter = DevicesAdapter(emptyList())

        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter

        swipeRefresh = findViewById(R.id.swipe_main_container)
        swipeRefresh?.setOnRefreshListener { loadDevices() }

        // First load; later loads come only from the pull-to-refresh listener set above.
        loadDevices()
    }

    private fun setupWindowInsets(rootViewId: Int, forceSDK35Color: Boolean, colorResId: Int) {
        val rootView = findViewById<View>(rootViewId) ?: return
        // The status bar color is only changed when forced and the device runs API level 35 or
        // higher.
        if (forceSDK35Color && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = ContextCompat.getColor(this, colorResId)
        }
        // Pad the root view so content stays clear of the system bars and the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.ime()
            )
            view.updatePadding(
                left = insets.left,
                top = insets.top,
                right = insets.right,
                bottom = insets.bottom
            )
            // Insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    /**
     * Shows the spinner, then enqueues the request; Retrofit on Android delivers the callbacks on
     * the main thread, so views can be touched directly. Each refresh starts a new request, and
     * overlapping requests each update the views when they finish.
     */
    private fun loadDevices() {
        swipeRefresh?.isRefreshing = true
        val service = RetrofitClient.instance
        service.getOnlineDevices().enqueue(object : Callback<DevicesResponse> {
            override fun onResponse(call: Call<DevicesResponse>, response: Response<DevicesResponse>) {
                // A closing activity skips all updates, including hiding the spinner.
                if (isFinishing) return
                swipeRefresh?.isRefreshing = false
                if (response.isSuccessful) {
                    val body = response.body()
                    // A missing body or device list is treated as an empty list.
                    var devices = body?.devices ?: emptyList()

                    // Only keep devices with the IP passed in the intent
                    filterIp?.let { ip ->
                        devices = devices.filter { it.ip_address == ip }
                    }

                    adapter.updateData(devices)

                    // Statuses are compared ignoring case; a null or unmatched status counts as
                    // neither online nor offline. For example, statuses "X", "x" and null, where
                    // "X" matches, give an online count of 2.
                    val onlineNum = devices.count { it.status?.equals(ObfuscatedString(longArrayOf(-4745587752197879930L, -8762559686527041431L)).toString(), true) == true }
                    val offlineNum = devices.count { it.status?.equals(ObfuscatedString(longArrayOf(6783402210834650602L, 6615050085865254432L)).toString(), true) == true }
                    // With a filter the total is the filtered list size; without one it is the
                    // server's total_users (0 for a null body), which need not equal online plus
                    // offline.
                    totalCount?.text = if (filterIp != null) devices.size.toString() else (body?.total_users ?: 0).toString()
                    onlineCount?.text = onlineNum.toString()
                    offlineCount?.text = offlineNum.toString()
                } else {
                    // An unsuccessful HTTP status shows a short toast and leaves the previous list
                    // and counts in place.
                    Toast.makeText(this@UserActivity, ObfuscatedString(longArrayOf(-5811663432240087943L, 3014382674930436232L, 4407920783562153240L, 422869868603967356L)).toString(), Toast.LENGTH_SHORT).show()
                }
            }

            // Network or parsing failures only stop the spinner, with no message shown.
            override fun onFailure(call: Call<DevicesResponse>, t: Throwable) {
                if (isFinishing) return
                swipeRefresh?.isRefreshing = false
            }
        })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.about_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            // The share item opens the app's own store page.
            R.id.menu_share -> {
                launchMarket()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun launchMarket() {
        val uri = ("market://details?id=$packageName").toUri()
        // The URI carries this app's package name, so the link points to whatever package is
        // installed.
        val intent = Intent(ObfuscatedString(longArrayOf(1894254970397774225L, -6481166218589138070L, 3663452462469963047L, 7183148479710529509L, 7720138076706162039L)).toString(), uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store app installed, open the store page in a browser instead
            val url = ("https://play.google.com/store/apps/details?id=$packageName").toUri()
            // This second startActivity is not wrapped, so a device with no handler for the web
            // link still throws.
            startActivity(Intent(ObfuscatedString(longArrayOf(-6824989099316560921L, -1497200446095692600L, -8929968966508309058L, 6090867826424767635L, 9189697345088919146L)).toString(), url))
        }
    }
}
