/*
 * Checks that ExceptionActivity shows the text it is started with: the intent carries "trace" as
 * an extra under a key built at runtime, and the test walks from the content view down to the
 * TextView and compares its text.
 */
package com.eltatia.tunnel.activities

import android.content.Intent
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.panda912.muddy.ObfuscatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExceptionActivityTest {
    @Test
    fun showsTheErrorItIsGiven() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExceptionActivity::class.java)
            .putExtra(ObfuscatedString(longArrayOf(5585799698106548339L, 1568857778502262800L)).toString(), "trace")
        val activity = Robolectric.buildActivity(ExceptionActivity::class.java, intent).setup().get()
        // The path must stay a LinearLayout root, a ScrollView as its first child and a TextView
        // inside that; any other nesting makes one of these casts throw ClassCastException.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        val text = (root.getChildAt(0) as ScrollView).getChildAt(0) as TextView
        assertEquals("trace", text.text.toString())
    }
}
