/*
 * Shows a list of connected IPs and a connected-user total fetched from a server, refreshed on a
 * swipe and every 30 seconds while the screen is resumed. onResume posts refreshRunnable, which
 * calls loadDashboard and then reschedules itself. onPause and onDestroy remove it, so polling
 * stops once the screen is not in front. loadDashboard enqueues an asynchronous Retrofit call
 * whose callback clears the swipe spinner and fills totalUsersText and the adapter; a failed call
 * only clears the spinner. The toolbar menu can also open this app's store page.
 */
package com.eltatia.tunnel.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.adapter.IpDashboardAdapter
import com.eltatia.tunnel.model.IpDashboardResponse
import com.eltatia.tunnel.service.OpenVpnService
import com.eltatia.tunnel.utils.RetrofitClient

import de.blinkt.openvpn.core.ConnectionStatus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.SelectorDispatcher

class IpDashboardActivity : MainBaseActivity() {

    private lateinit var adapter: IpDashboardAdapter
    private lateinit var totalUsersText: TextView
    private var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * Bound to the main looper, so refreshRunnable and the UI updates it triggers run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Reloads the dashboard every 30 seconds while the activity is resumed
    private val refreshRunnable = object : Runnable {
        override fun run() {
            loadDashboard()
            // The 30000 ms delay counts from when the request was enqueued, not from when its
            // response arrives.
            handler.postDelayed(this, 30000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ip_dashboard)

        // Must be assigned before any load runs; onResume always follows onCreate, so the first
        // refresh finds it set.
        totalUsersText = findViewById(R.id.totalUsersText)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = IpDashboardAdapter()

        val recycler = findViewById<RecyclerView>(R.id.ipRecycler)

        // Predictive animations are turned off and itemAnimator is nulled, so the rows swapped in
        // by updateData on each refresh change without animating.
        recycler.layoutManager =
            object : LinearLayoutManager(this) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }

        recycler.adapter = adapter

        recycler.itemAnimator = null

        recycler.setHasFixedSize(true)

        swipeRefresh = findViewById(R.id.swipe_main_container)

        // A swipe runs an extra load alongside the timer, and both callbacks stop the spinner
        // again.
        swipeRefresh?.setOnRefreshListener(SelectorDispatcher(this, 0))

        setupWindowInsets()
    }

    override fun onResume() {
        super.onResume()
        // post with no delay makes the first load happen at once on every resume.
        handler.post(refreshRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Without this the runnable would keep reposting itself and polling while the screen is
        // hidden.
        handler.removeCallbacks(refreshRunnable)
    }

    override fun onDestroy() {
        handler.removeCallbacks(refreshRunnable)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun handleRefresh(activity: IpDashboardActivity) {
            activity.loadDashboard()
        }
    }

    private fun loadDashboard() {

        RetrofitClient.instance.getIpDashboard().enqueue(object : Callback<IpDashboardResponse> {

            override fun onResponse(
                call: Call<IpDashboardResponse>,
                response: Response<IpDashboardResponse>
            ) {

                // The spinner is cleared before the success check, so it also stops on HTTP error
                // responses.
                swipeRefresh?.isRefreshing = false

                if (response.isSuccessful) {

                    val data = response.body()

                    // A null body or a null total shows "Total Connected: 0".
                    totalUsersText.text =
                        "Total Connected: ${data?.total_users ?: 0}"

                    // When ips is null, the adapter keeps showing the previous rows.
                    data?.ips?.let {

                        adapter.updateData(it)

                    }

                }

            }

            override fun onFailure(call: Call<IpDashboardResponse>, t: Throwable) {

                swipeRefresh?.isRefreshing = false

            }

        })

    }

    private fun setupWindowInsets() {

        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.main)
        ) { v, insets ->

            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.ime()
            )

            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )

            // Consuming the insets stops child views from applying the same padding again.
            WindowInsetsCompat.CONSUMED
        }

    }

    /**
     * VPN start, state and log events are all no-ops on this screen.
     */
    override fun startOpenVPN() {}

    fun updateState(
        state: String?,
        logMessage: String?,
        localizedResId: Int,
        level: ConnectionStatus?
    ) {}

    override fun log(logMsg: OpenVpnService.LogMsg?) {}

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.about_menu, menu)
        return true
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only menu_share is handled here; every other item goes to the superclass.
        if (item.itemId == R.id.menu_share) {

            launchMarket()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun launchMarket() {

        // Points to this app's own store page through its package name.
        val uri = Uri.parse("market://details?id=$packageName")

        val myAppLinkToMarket =
            Intent(
                ObfuscatedString(
                    longArrayOf(
                        -6955736447442644473L,
                        985476568035751151L,
                        7362519011763330637L,
                        -8123906085239990950L,
                        -2267180960796600765L
                    )
                ).toString(),
                uri
            )

        // If no installed app can handle the intent, a long toast is shown instead of crashing.
        try {

            startActivity(myAppLinkToMarket)

        } catch (e: ActivityNotFoundException) {

            Toast.makeText(
                this,
                ObfuscatedString(
                    longArrayOf(
                        -5854458885706440236L,
                        -9017408040189974814L,
                        -940550494254190087L,
                        5851467498380238927L,
                        -1496234668002435433L
                    )
                ).toString(),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
