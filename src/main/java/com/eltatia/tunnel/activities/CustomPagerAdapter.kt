/*
 * Provides a view property whose getter attaches a click listener that opens the JcLogs screen
 * through the given context.
 */
package com.eltatia.tunnel.activities

import android.content.Context
import android.content.Intent
import android.view.View

import com.eltatia.tunnel.logger.JcLogs

class CustomPagerAdapter(private val context: Context) : ActivityUi() {
    val view: View
        get() {
            // The view is made from the given context, and a click on it opens the logs screen.
            val root = View(context)
            root.setOnClickListener {
                context.startActivity(Intent(context, JcLogs::class.java))
            }
            return root
        }
}
