/*
 * Runs the timer screen. onCreate lays out content edge to edge, pads the root view by the system
 * bar insets, and sets up a main-thread Handler plus the inherited preferences and editor. The
 * options menu's share entry opens this app's store page. The inherited log and startOpenVPN hooks
 * do nothing here.
 */
package com.eltatia.tunnel.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.preference.PreferenceManager

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.service.OpenVpnService

class TimeActivity : MainBaseActivity() {
    private var saveUser: TextView? = null
    private var txtTimer: TextView? = null
    private var mHandler: Handler? = null
    @SuppressLint("HardwareIds")
    private fun getInstallId(): String? {

        // Reads a Settings.Secure value whose key is produced at runtime from the long array. The
        // HardwareIds lint is suppressed for this read.
        return Settings.Secure.getString(contentResolver, ObfuscatedString(longArrayOf(-1879124082859452088L, 9137281025094823075L, -8710031857967994233L)).toString())
    }

    private fun launchMarket() {
        // Builds a market: URI for this app's own package id, to be handled by whichever app
        // claims that scheme.
        val uri = Uri.parse("market://details?id=" + packageName)
        val myAppLinkToMarket = Intent(ObfuscatedString(longArrayOf(-4531125497979746070L, 7392784307447025224L, -6243630029738618521L, 3102870606617941302L, 6699408344797645965L)).toString(), uri)
        try {
            // If no installed activity handles the intent, the catch shows a long toast instead of
            // letting the exception escape.
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, ObfuscatedString(longArrayOf(-7111478054476161505L, -319405602255755208L, 2415324369075150561L, 7231609091174273364L, -9100433314524084379L)).toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun mail() {
        val uriArg = ObfuscatedString(longArrayOf(863543413156322654L, -1876892565478489502L, 1571211140948362785L)).toString()
        val formatArgs = arrayOf<Any>(ObfuscatedString(longArrayOf(-5139579406363346927L, 6864856704747686798L, 6957043751183146107L)).toString(), uriArg)
        val action = ObfuscatedString(longArrayOf(7995743672828645180L, -5440152300860895822L, 2236616481987702341L, -128647298303132337L, -8978470509728839777L)).toString()
        // formatArgs is spread as varargs, so the pattern's first placeholder gets the first array
        // element and the second gets uriArg.
        val uriString = String.format(ObfuscatedString(longArrayOf(7040998139094517573L, 3774073699861787225L, -8910251434758901118L, -5344787417172069360L, -1816816782553004166L, 4658595045940863490L, 1920602363574781117L)).toString(), *formatArgs)
        val mailIntent = Intent(action, Uri.parse(uriString))
        startActivity(mailIntent)
    }

    /**
     * Called when the activity is first created.
     */

    public override fun onCreate(
        savedInstanceState: Bundle?,

        ) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContentView(R.layout.activity_timer)
        // Padding by the system bar insets keeps content from sitting under the status and
        // navigation bars after EdgeToEdge.enable. Returning compat unchanged passes the insets
        // on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { view, compat ->
            val insets = compat!!.getInsets(WindowInsetsCompat.Type.systemBars())
            view!!.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            compat
        }

        // Bound to the main looper, so anything posted through this Handler runs on the UI thread.
        mHandler = Handler(Looper.getMainLooper())

        myPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        // editor is derived from myPrefs, so myPrefs must be assigned first.
        editor = myPrefs!!.edit()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.about_menu, menu)
        return true
    }


    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only menu_share is consumed here, by returning true. Any other item returns the
        // superclass result.
        when (item.itemId) {
            R.id.menu_share -> launchMarket()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Left empty, so log messages delivered to this screen are dropped.
     */
    override fun log(logMsg: OpenVpnService.LogMsg?) {

    }

    override fun startOpenVPN() {

    }

    override fun showToast(str: String?) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val TAG = "TimeActivity"
    }
}
