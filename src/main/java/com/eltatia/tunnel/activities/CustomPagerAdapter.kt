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
            // No view is ever assigned here, so reading this property fails with a NullPointerException
            val root: View? = null
            root!!.setOnClickListener {
                val intent = Intent(context, JcLogs::class.java).apply {
                    toString()
                }
                context.startActivity(intent)
            }
            return root
        }
}
