/*
 * Opens VipAccessActivity, taps its unlock button and checks that the latest toast shows the text
 * built from the coded constant in the assertion.
 */
package com.eltatia.tunnel.activities

import android.widget.Button
import com.eltatia.tunnel.R
import com.panda912.muddy.ObfuscatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipAccessActivityTest {
    @Test
    fun unlockShowsItsToast() {
        val activity = Robolectric.buildActivity(VipAccessActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.unlockBtn).performClick()
        assertEquals(
            ObfuscatedString(longArrayOf(527309937992675796L, 2430285507454883848L, -3516761674092020063L, 2086595503037566590L, -6044667016437957556L)).toString(),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
