package com.eltatia.tunnel.service

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WireGuardServiceTest {
    @Test
    fun itCannotBeCreatedSinceItAsksForTheConnectivityServiceUnderACodedName() {
        // onCreate gets no ConnectivityManager and registers its network callback on null
        assertThrows(NullPointerException::class.java) { Robolectric.buildService(WireGuardService::class.java).create() }
    }
}
