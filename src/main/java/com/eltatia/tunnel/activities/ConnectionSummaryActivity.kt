/*
 * Shows a summary screen for an active tunnel connection, filling labels from the shared
 * ConfigUtil instance: server name, the address of the SSH host, upload and download counters, and
 * elapsed time. onCreate loads the config first, because every label reads from it. It then starts
 * a worker thread that fetches address details over HTTP and posts them back to the main thread.
 * The disconnect button opens a dialog. Both dialog buttons end the screen with RESULT_OK and a
 * boolean extra, so the caller can tell the two choices apart only by that flag.
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.service.OpenVpnService
import com.eltatia.tunnel.utils.ServerSetting

import config.ConfigUtil

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.Scanner

import org.json.JSONObject

import unnamed.DisconnectClickListener
import unnamed.SelectorClickListener

class ConnectionSummaryActivity : MainBaseActivity() {

    private lateinit var durationText: TextView
    private val handler = Handler()
    private var seconds = 0
    /**
     * Set once in onCreate; every label on this screen reads from it, so it must be assigned
     * before any view is filled.
     */
    private var mConfig: ConfigUtil? = null

    /**
     * Stores disconnect in the result Intent under a fixed key, sets the result code and closes the
     * screen, so the caller receives the flag in its activity result.
     */
    private fun setResultDisconnect(resultCode: Int, disconnect: Boolean) {
        val returnIntent = Intent().apply {
            putExtra(ObfuscatedString(longArrayOf(3027853427173478923L, 5743285058307300051L, -6809623111329986037L)).toString(), disconnect)
        }
        setResult(resultCode, returnIntent)
        finish()
    }


    fun hostToIp(host: String?): String {

        if (host.isNullOrEmpty()) {
            return ObfuscatedString(longArrayOf(8858226616301910266L, -713469592246947613L)).toString()
        }

        return try {
            // For a literal address, getByName only parses the text, so no lookup happens in that
            // case.
            InetAddress.getByName(host).hostAddress
                ?: ObfuscatedString(longArrayOf(7853047609975247818L, 3963203845904409332L, -7493516305626133827L)).toString()
        } catch (e: Exception) {
            ObfuscatedString(longArrayOf(-6881561404224035869L, 3505255461237188090L, 8298450041659935749L, -5714393309267245331L)).toString()
        }
    }

    companion object {
        /**
         * Reports true in the result extra; onKeepClick below reports false with the
         * same RESULT_OK code.
         */
        @JvmStatic
        fun onDisconnectClick(activity: ConnectionSummaryActivity, dialog: AlertDialog, view: View) {
            activity.setResultDisconnect(Activity.RESULT_OK, true)
            dialog.dismiss()
            activity.finish()
        }

        @JvmStatic
        fun onKeepClick(activity: ConnectionSummaryActivity, dialog: AlertDialog, view: View) {
            activity.setResultDisconnect(Activity.RESULT_OK, false)
            dialog.dismiss()
            activity.finish()
        }

        /**
         * Runs on the worker thread started by fetchDetailedIpInfo. It sends one request, reads
         * the whole body and parses it as a single JSON object. optString returns an empty string
         * for a missing key, so the location label reads ", " when both location fields are
         * absent. With region "A" and city "B" it reads "A, B".
         */
        private fun loadIpInfoInto(ip: TextView?, location: TextView?, isp: TextView?) {
            try {
                val url = URL(ServerSetting.url(ObfuscatedString(longArrayOf(-3398239546139109491L, -5268462099347181412L, 690047065123644619L, 5534747291763664152L)).toString()))
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = ObfuscatedString(longArrayOf(-2082468027422212895L, 7261907993092914222L)).toString()
                // The 5000 ms limits apply to opening the connection and to each read of the body.
                conn.connectTimeout = 5000
                conn.readTimeout = 5000

                val result = StringBuilder()
                // Closing the scanner closes the body's stream, and the connection is then let go.
                Scanner(conn.inputStream).use { scanner ->
                    // Whole lines keep the spaces inside JSON values
                    while (scanner.hasNextLine()) result.append(scanner.nextLine())
                }
                conn.disconnect()

                val json = JSONObject(result.toString())
                val ipAddr = json.optString(ObfuscatedString(longArrayOf(2570488080437410766L, 1316058715851164583L)).toString())
                val city = json.optString(ObfuscatedString(longArrayOf(9088581371444423408L, 605723211442250637L)).toString())
                val region = json.optString(ObfuscatedString(longArrayOf(1634686523515120003L, 1595988306188979614L)).toString())
                val org = json.optString(ObfuscatedString(longArrayOf(-7296983997179966415L, -25156224616718149L)).toString())

                // Views may only be changed on the main thread, so the updates are posted to its
                // looper rather than applied on this worker thread.
                Handler(Looper.getMainLooper()).post {
                    ip?.text = ipAddr
                    location?.text = "$region, $city"
                    isp?.text = org
                }
            } catch (e: Exception) {
                // The error is dropped; the labels keep their current text
                ObfuscatedString(longArrayOf(-8968341176508065670L, 5442421678610455175L)).toString()
                e.message
            }
        }




        /**
         * The window background is set to transparent so that only the inflated layout's own
         * background is visible around the buttons.
         */
        @JvmStatic
        fun showDisconnectDialog(activity: ConnectionSummaryActivity, view: View) {
            val dialogView = activity.layoutInflater.inflate(R.layout.dialog_disconnect, null)
            val builder = AlertDialog.Builder(activity)
            builder.setView(dialogView)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            dialogView.findViewById<Button>(R.id.btnDisconnect).setOnClickListener(DisconnectClickListener(activity, dialog, 0))
            dialogView.findViewById<Button>(R.id.btnKeep).setOnClickListener(DisconnectClickListener(activity, dialog, 1))

            dialog.show()
        }

    }


    /**
     * The ip label first shows the resolved SSH host address; the background fetch replaces it if
     * the request and parsing succeed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_connection_summary)
        mConfig = ConfigUtil.getInstance(this)

        setMyPrefs(PreferenceManager.getDefaultSharedPreferences(this))
        setEditor(getMyPrefs()!!.edit())

        val disconnectButton = findViewById<ImageButton>(R.id.disconnect)

        findViewById<TextView>(R.id.server_name)?.let {
            // If there is no config or no selected name, the label shows a fixed default text.
            it.text = mConfig?.serverSelectedName ?: ObfuscatedString(longArrayOf(-4433311547495275629L, 1482259859736716618L, 1409456580871459940L)).toString()
        }

        val ipText = findViewById<TextView>(R.id.ip)

        findViewById<TextView>(R.id.upload)?.apply {
            text = mConfig?.getout() ?: ObfuscatedString(longArrayOf(-1729854034059491897L, 2836668632643887866L)).toString()
        }

        findViewById<TextView>(R.id.download)?.apply {
            text = mConfig?.getin() ?: ObfuscatedString(longArrayOf(1294985097270898199L, -7478786433932833819L)).toString()
        }

        fetchDetailedIpInfo(ipText)


        disconnectButton?.setOnClickListener(SelectorClickListener(this, 1))

        durationText = findViewById(R.id.duration)
        // Unlike the other labels, this uses !!, so a null config here throws instead of falling
        // back.
        durationText.text = mConfig!!.time

    }


    /**
     * Looks up the location and ISP labels on the main thread, then does the network work on a new
     * thread so onCreate does not wait for it: the SSH host is resolved there and shown before the
     * fetch can replace it.
     */
    private fun fetchDetailedIpInfo(ipText: TextView?)  {
        val locationText = findViewById<TextView>(R.id.location)
        val ispText = findViewById<TextView>(R.id.isp)



        Thread {
            val address = hostToIp(mConfig?.getSSHHost())
            runOnUiThread { ipText?.text = address }
            loadIpInfoInto(ipText, locationText, ispText)
        }.start()
    }

    /**
     * Both overrides are left empty, so log messages and start requests have no effect on this
     * screen.
     */
    override fun log(logMsg: OpenVpnService.LogMsg?) {
    }

    override fun startOpenVPN() {
    }
}
