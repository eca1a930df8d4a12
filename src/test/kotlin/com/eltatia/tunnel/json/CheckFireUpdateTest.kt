/*
 * Checks that checkFireUpdate reads one value from the Firebase Realtime Database and reports it
 * to its Listener. The test writes the node with setValue at the coded path and key. check() then
 * starts the lookup and drains the main looper to collect the callbacks. It covers three cases: a
 * non-empty value, an empty value and a missing node, and each of the last two produces its own
 * coded error text.
 */
package com.eltatia.tunnel.json

import com.google.firebase.database.FirebaseDatabase
import com.panda912.muddy.ObfuscatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CheckFireUpdateTest {
    private val path = ObfuscatedString(longArrayOf(-5327689775199448022L, 6204861930043100570L, -7418785568861054966L, 3252996708176707091L)).toString()
    private val key = ObfuscatedString(longArrayOf(-7527459869531427443L, -7727929948978030526L)).toString()

    /**
     * Records callbacks with a prefix, so one list shows whether onCompleted or onError fired and
     * how often; each case expects exactly one entry.
     */
    private fun check(): List<String> {
        val got = mutableListOf<String>()
        checkFireUpdate("", "", object : checkFireUpdate.Listener {
            override fun onCompleted(processed: String) { got += "value:$processed" }
            override fun onError(error: String) { got += "error:$error" }
        }).start()
        assertTrue(got.isEmpty()) // answered through the main looper
        ShadowLooper.idleMainLooper()
        return got
    }

    @Test
    fun deliversTheStoredValueOrTheError() {
        val ref = FirebaseDatabase.getInstance().getReference(path)
        ref.setValue(mapOf(key to "7"))
        assertEquals(listOf("value:7"), check())
        // An empty stored value is reported through onError, not as an empty onCompleted.
        ref.setValue(mapOf(key to ""))
        assertEquals(listOf("error:" + ObfuscatedString(longArrayOf(4965947748132964857L, -4857759941861718637L, -5851002834530364671L, 7219964440594281688L, 468764853676312406L))), check())
        ref.setValue(null)
        assertEquals(listOf("error:" + ObfuscatedString(longArrayOf(8860581496786562481L, 1052203442363059350L, -6628566407378816993L, -5811495227353640850L, 4288639129129485648L, -1035488088468814839L))), check())
    }
}
