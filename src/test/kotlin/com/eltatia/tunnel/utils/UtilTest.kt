package com.eltatia.tunnel.utils

import com.panda912.muddy.ObfuscatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    private fun coded(vararg numbers: Long) = ObfuscatedString(numbers).toString()

    @Test
    fun byteCountsFormatByTierAndTheNetworkServiceIsNotFoundUnderItsCodedName() {
        // The format patterns are coded texts without a conversion, so each gives its own text:
        // one below 1000 bytes, one from 1000 up.
        assertEquals(coded(-654163686882351001L, -7811252864937002669L), util.render_bandwidth(999))
        for (bytes in listOf(1000L, 2_000_000_000_000L)) {
            assertEquals(coded(-5760380603667027599L, 1524325657330785486L), util.render_bandwidth(bytes))
        }
        // getSystemService gets a coded service name, so there is no ConnectivityManager.
        val context = RuntimeEnvironment.getApplication()
        util(context)
        assertThrows(NullPointerException::class.java) { util.getNetworkType() }
        assertFalse(util.isNetworkAvailable(context) || util.isDataReachable(context))
    }
}
