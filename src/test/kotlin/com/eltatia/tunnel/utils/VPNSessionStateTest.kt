package com.eltatia.tunnel.utils

import android.os.SystemClock
import com.panda912.muddy.ObfuscatedString
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VPNSessionStateTest {
    private fun coded(vararg n: Long) = ObfuscatedString(n).toString()

    @Test
    fun marksTheSessionInItsStoreWhileItsReadersAndClearSessionUseOtherCodedKeys() {
        val app = RuntimeEnvironment.getApplication()
        val store = MMKV.mmkvWithID(coded(914124723461694994L, 2791927181872035741L, 7883695030568821511L), MMKV.MULTI_PROCESS_MODE)
        val startKey = coded(-1999581989089989359L, 5923349547884229431L, -5454503937021100304L, -3786515700064223074L, -5866909055811078364L)

        VPNSessionState.markSessionActive(app)
        assertEquals(SystemClock.elapsedRealtime(), store.getLong(startKey, 0))
        assertTrue(store.getBoolean(coded(6253869883502037041L, 2497550729525688404L, 5940146137384305014L, 6316023622122273432L), false))
        VPNSessionState.persistV2rayConnectStart(app, 5000, true)
        assertEquals(5000L, store.getLong(coded(7735793814908428266L, -6103877833423218127L, -337807581049416495L, 1465090998544149912L, -8364643654971432289L), 0))

        // each reader and clearSession name the entries with literals of their own
        assertFalse(VPNSessionState.isSessionMarkedActive(app))
        assertEquals(0, VPNSessionState.readGenericSessionDurationSeconds(app))
        assertEquals(0L, VPNSessionState.readV2rayConnectStart(app))
        assertTrue(VPNSessionState.sessionExpectsSystemVpn(app))
        VPNSessionState.clearSession(app)
        assertTrue(store.getLong(startKey, 0) > 0)
    }
}
