/*
 * Builds a troubleshooting screen of ten collapsible sections, each a header row that shows or
 * hides its content when tapped. onCreate inflates the layout, sets up the toolbar, and wires a
 * pull-to-refresh gesture that simply stops its own spinner. It also sets light or dark status and
 * navigation bar icons and calls setInsets, which pads the root view "main" for the system bars
 * and keyboard. Helpers in the companion object reach back into the instance to do the actual
 * toggling and to stop the spinner.
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eltatia.tunnel.R
import unnamed.InsetsDispatcher
import unnamed.TroubleshootingClickListener

class TroubleshootingActivity : AppCompatActivity() {

    /**
     * Kept as a field so the companion's stopRefreshing can reach it; it is null until onCreate
     * looks it up, and the safe call there then does nothing.
     */
    private var swipeRefresh: SwipeRefreshLayout? = null

    // Switches a view between visible and gone
    private fun toggleView(view: View) {
        // Any state other than GONE, INVISIBLE included, becomes GONE, so a section that starts
        // INVISIBLE needs two taps before it appears.
        if (view.visibility == View.GONE) view.visibility = View.VISIBLE
        else view.visibility = View.GONE
    }

    companion object {
        /**
         * Tags the status bar strip that applyWindowInsets adds, so the next dispatch replaces it.
         */
        const val STATUS_BAR_STRIP = "statusBarStrip"

        /**
         * All ten helpers forward only the content view to toggleView and ignore v. A companion
         * object may call the instance's private toggleView. TroubleshootingClickListener calls
         * them by its index: 0 dns, 1 network, 2 eof, 3 tun, 4 http, 5 https, 6 httpEof, 7 waiting,
         * 8 bad, and the default, key.
         */
        @JvmStatic fun toggleDns(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        @JvmStatic fun toggleNetwork(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        @JvmStatic fun toggleEof(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        @JvmStatic fun toggleTun(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        @JvmStatic fun toggleHttp(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        @JvmStatic fun toggleHttps(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        @JvmStatic fun toggleHttpEof(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        @JvmStatic fun toggleWaiting(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        @JvmStatic fun toggleBad(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        @JvmStatic fun toggleKey(activity: TroubleshootingActivity, content: LinearLayout, v: View?) = activity.toggleView(content)

        // Pads the view by the system bar and IME insets; on API 35+ optionally adds a colored view behind the status bar
        @JvmStatic fun applyWindowInsets(forceSDK35StatusBarColor: Boolean, activity: Activity, colorResId: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Asking for both types at once gives the larger value on each side, so the bottom
            // follows the keyboard while it is open: a 48px navigation bar with an 800px keyboard
            // gives 800px of bottom padding.
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            
            if (forceSDK35StatusBarColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // The height comes from the system bars alone, so an open keyboard never changes
                // the strip's height.
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                val statusBarBackground = View(activity).apply {
                    tag = STATUS_BAR_STRIP
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
                    setBackgroundColor(ContextCompat.getColor(activity, colorResId))
                }
                // The strip is placed in the content frame over the existing layout at its top,
                // spanning the full width at status bar height, in place of an earlier dispatch's.
                activity.findViewById<ViewGroup>(android.R.id.content).run { findViewWithTag<View>(STATUS_BAR_STRIP)?.let(::removeView) }
                activity.addContentView(statusBarBackground, statusBarBackground.layoutParams)
            }
            // Returning CONSUMED stops the insets from reaching child views, so only the root is
            // padded and nested views do not add the same padding again.
            return WindowInsetsCompat.CONSUMED
        }

        private fun stopRefreshing(activity: TroubleshootingActivity) {
            // Nothing is reloaded: the spinner is cleared as soon as the refresh starts.
            activity.swipeRefresh?.isRefreshing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before any findViewById below, including the lookup of
        // R.id.main in setInsets.
        setContentView(R.layout.activity_troubleshooting)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        swipeRefresh = findViewById(R.id.swipe_main_container)

        swipeRefresh?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            stopRefreshing(this)
        })

        // None of the lookups is null-checked, so the layout has to contain every header and
        // content id, or setting a click listener throws.
        val dnsHeader = findViewById<LinearLayout>(R.id.dnsHeader)
        val dnsContent = findViewById<LinearLayout>(R.id.dnsContent)

        val networkHeader = findViewById<LinearLayout>(R.id.networkHeader)
        val networkContent = findViewById<LinearLayout>(R.id.networkContent)

        val eofHeader = findViewById<LinearLayout>(R.id.eofHeader)
        val eofContent = findViewById<LinearLayout>(R.id.eofContent)

        val tunHeader = findViewById<LinearLayout>(R.id.tunHeader)
        val tunContent = findViewById<LinearLayout>(R.id.tunContent)

        val httpHeader = findViewById<LinearLayout>(R.id.httpHeader)
        val httpContent = findViewById<LinearLayout>(R.id.httpContent)

        val httpsHeader = findViewById<LinearLayout>(R.id.httpsHeader)
        val httpsContent = findViewById<LinearLayout>(R.id.httpsContent)

        val httpEofHeader = findViewById<LinearLayout>(R.id.httpEofHeader)
        val httpEofContent = findViewById<LinearLayout>(R.id.httpEofContent)

        val waitingHeader = findViewById<LinearLayout>(R.id.waitingHeader)
        val waitingContent = findViewById<LinearLayout>(R.id.waitingContent)

        val badHeader = findViewById<LinearLayout>(R.id.badHeader)
        val badContent = findViewById<LinearLayout>(R.id.badContent)

        val keyHeader = findViewById<LinearLayout>(R.id.keyHeader)
        val keyContent = findViewById<LinearLayout>(R.id.keyContent)

        // Each header expands or collapses its content section
        
        // Every listener passes the activity and its own content view, so a tap affects only the
        // section under that header.
        keyHeader.setOnClickListener(TroubleshootingClickListener(this, keyContent, 9))

        badHeader.setOnClickListener(TroubleshootingClickListener(this, badContent, 8))

        waitingHeader.setOnClickListener(TroubleshootingClickListener(this, waitingContent, 7))

        httpEofHeader.setOnClickListener(TroubleshootingClickListener(this, httpEofContent, 6))

        httpsHeader.setOnClickListener(TroubleshootingClickListener(this, httpsContent, 5))

        httpHeader.setOnClickListener(TroubleshootingClickListener(this, httpContent, 4))

        tunHeader.setOnClickListener(TroubleshootingClickListener(this, tunContent, 3))

        eofHeader.setOnClickListener(TroubleshootingClickListener(this, eofContent, 2))

        dnsHeader.setOnClickListener(TroubleshootingClickListener(this, dnsContent, 0))

        networkHeader.setOnClickListener(TroubleshootingClickListener(this, networkContent, 1))

        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // This is true unless the night bit of uiMode is set, so in day mode the bars get the
        // light appearance (dark icons) and in night mode they do not.
        val isLightMode = (this.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) != android.content.res.Configuration.UI_MODE_NIGHT_YES
        insetsController.isAppearanceLightStatusBars = isLightMode
        insetsController.isAppearanceLightNavigationBars = isLightMode
        // The colorPrimary strip is requested with forcing on, so on API 35 and up it is drawn
        // behind the status bar.
        setInsets(this, true, R.color.colorPrimary)


    }

    /**
     * The listener runs whenever insets are dispatched to the root view, not once. It applies
     * padding to the view it receives, which is R.id.main looked up in the given activity.
     */
    fun setInsets(activity: Activity, forceSDK35StatusBarColor: Boolean, colorResId: Int) {
        val rootView = activity.findViewById<View>(R.id.main)

        // The flag, activity and color given here are passed through unchanged on every dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsDispatcher(forceSDK35StatusBarColor, activity, colorResId, 7))
    }

    override fun onDestroy() {
        // Only the superclass teardown runs; the listeners and views set up in onCreate belong to
        // the activity's own view tree.
        super.onDestroy()
    }
}
