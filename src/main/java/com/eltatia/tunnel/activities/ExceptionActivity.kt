/*
 * Shows an error text passed in by the launching Intent, on a screen built entirely in code with
 * no layout resource.
 */
package com.eltatia.tunnel.activities

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.panda912.muddy.ObfuscatedString

class ExceptionActivity : AppCompatActivity() {
    var error: TextView? = null
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // WRAP_CONTENT with centre gravity keeps the vertical container only as large as its
        // content.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = layoutParams
        setContentView(linearLayout)
        val scrollView = ScrollView(this)
        val textView = TextView(this)
        // A ScrollView holds a single child, so wrapping the text view lets long text scroll
        // vertically.
        scrollView.addView(textView)
        linearLayout.addView(scrollView)
        // The text comes from a string extra under a fixed key; if that extra is absent,
        // getStringExtra returns null and the view stays empty.
        textView.text = intent.getStringExtra(ObfuscatedString(longArrayOf(5585799698106548339L, 1568857778502262800L)).toString())
    }
}
