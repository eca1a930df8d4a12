/*
 * Shows a single layout whose unlock button, on every tap, displays a short fixed toast message.
 * Nothing is stored, checked or unlocked, and no other screen or state is involved.
 */
package com.eltatia.tunnel.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R

import unnamed.SelectorClickListener

class VipAccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.vip_access_layout)

        findViewById<Button>(R.id.unlockBtn).setOnClickListener(SelectorClickListener(this, 12))
    }

    companion object {
        @JvmStatic
        fun showUnlockMessage(activity: VipAccessActivity, view: View) {
            Toast.makeText(
                activity,
                ObfuscatedString(longArrayOf(527309937992675796L, 2430285507454883848L, -3516761674092020063L, 2086595503037566590L, -6044667016437957556L)).toString(), Toast.LENGTH_SHORT
            ).show()
        }
    }

}
