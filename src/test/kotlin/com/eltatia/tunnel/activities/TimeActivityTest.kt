package com.eltatia.tunnel.activities

import android.view.View
import com.eltatia.tunnel.R
import com.panda912.muddy.ObfuscatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TimeActivityTest {
    @Test
    fun shareOpensTheStorePageOrShowsTheFallbackToast() {
        val activity = Robolectric.buildActivity(TimeActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<View>(R.id.main))

        shadowOf(activity).clickMenuItem(R.id.menu_share)
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(ObfuscatedString(longArrayOf(-4531125497979746070L, 7392784307447025224L, -6243630029738618521L, 3102870606617941302L, 6699408344797645965L)).toString(), market.action)
        assertEquals("market://details?id=" + activity.packageName, market.dataString)

        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves the intent; that is how the second click reaches the fallback toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(activity).clickMenuItem(R.id.menu_share)
        assertEquals(
            ObfuscatedString(longArrayOf(-7111478054476161505L, -319405602255755208L, 2415324369075150561L, 7231609091174273364L, -9100433314524084379L)).toString(),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
