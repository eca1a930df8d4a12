/*
 * The hotspot screen: it tells how to share the connection over the device's Wi-Fi hotspot, and
 * its button opens the system's tethering settings (the wireless settings where that page is
 * missing). Back closes it.
 */
package com.eltatia.tunnel.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.eltatia.tunnel.R

import unnamed.HotshareClickListener
import unnamed.InsetsDispatcher

class HotshareActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.hotshare_activity)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), InsetsDispatcher(false, this, R.color.colorPrimary, 2))
        findViewById<View>(R.id.WiFiTetherButton).setOnClickListener(HotshareClickListener(this, 0))
        findViewById<View>(R.id.btn_back).setOnClickListener(HotshareClickListener(this, 1))
    }

    companion object {
        /** Opens the tethering settings. */
        @JvmStatic
        fun onTetherClick(activity: HotshareActivity, v: View) {
            try {
                activity.startActivity(Intent().setClassName("com.android.settings", "com.android.settings.TetherSettings"))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }

        /** Back. */
        @JvmStatic
        fun onBackClick(activity: HotshareActivity, v: View) = activity.finish()

        @JvmStatic
        fun applyWindowInsets(forceSDK35StatusBarColor: Boolean, activity: Activity, colorResId: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            TroubleshootingActivity.applyWindowInsets(forceSDK35StatusBarColor, activity, colorResId, v, insets)
    }
}
