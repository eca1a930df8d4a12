package com.eltatia.tunnel.utils

import android.content.Context
import com.panda912.muddy.ObfuscatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowTrafficStats
import java.io.File
import java.security.NoSuchProviderException

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun coded(vararg numbers: Long) = ObfuscatedString(numbers).toString()

    @Test
    fun encReadsTheConfigVersionFromTheFilesDir() {
        val file = File(context.filesDir, coded(-7858812604826539337L, 182001281697161367L, -1408855056551136321L))
        assertEquals(coded(5349622497519103768L, 7375266220373428264L, -5997127111661211962L), enc.getConfigVersion(context))
        file.writeText("{\"" + coded(-2050300776810537141L, -2151298761086764915L) + "\":\"12\"}")
        assertEquals(file.readText(), enc.readFile(context, file))
        assertEquals("12", enc.getConfigVersion(context))
        file.writeText("{}")
        assertEquals(coded(-5742036457700963L, 644831546331221519L, 2749659435045232045L), enc.getConfigVersion(context))
    }

    @Test
    fun encParserRoundTrips() {
        for (text in listOf("a", "ab", "abc", "{\"host\": \"10.0.0.1:443\"}")) {
            assertEquals(text, enc.Parser.parseToString(enc.Parser.encode(text.toByteArray())))
        }
    }

    @Test
    fun sm4CannotRunUnderTheCodedProviderName() {
        // The cipher, its provider and the key are coded strings: no provider is named "_digits".
        assertThrows(NoSuchProviderException::class.java) { SM4Util.encrypt("data") }
        assertThrows(NoSuchProviderException::class.java) { SM4Util.decrypt("ZGF0YQ==") }
    }

    @Test
    fun rtReportsRootFromTheTagsOrAnSuFile() {
        ShadowBuild.setTags("release-keys")
        assertFalse(Rt.isDeviceRooted())
        ShadowBuild.setTags("dev," + coded(-8046356466332119293L, 8764159073396625620L, 1538625155866086029L))
        assertTrue(Rt.isDeviceRooted())
        ShadowBuild.setTags("release-keys")
        // the su paths are coded texts, so relative to the working directory here
        val su = File(coded(4999275105596491584L, -850538983255607632L))
        try {
            su.createNewFile()
            assertTrue(Rt.isDeviceRooted())
        } finally {
            su.delete()
        }
    }

    @Test
    fun ramUtilsFindsNoServiceUnderItsCodedName() {
        assertThrows(NullPointerException::class.java) { RamUtils.getAppRamUsageMB(context) }
    }

    @Test
    fun rewardCapComparesACountThatIncreaseNeverWrites() {
        repeat(6) { RewardAdManager.increase(context) }
        // increase, canShow and remaining each use another coded literal for the count
        assertTrue(RewardAdManager.canShow(context))
        assertEquals(5, RewardAdManager.remaining(context))
        context.getSharedPreferences(coded(-8952698247979198132L, -7754830709705922021L, -8979056019870962322L), Context.MODE_PRIVATE)
            .edit().putInt(coded(3176813044357110920L, -7369191181217907491L), 5).commit()
        assertFalse(RewardAdManager.canShow(context))
    }

    @Test
    fun requestAndResponseLinesSplitAtTheirDelimiters() {
        val d1 = coded(6471424115593700974L, -3505080130433086467L)
        val d2 = coded(853681927345247428L, -7761159540759422984L)
        val request = RequestLine("GET${d1}/x${d2}HTTP/1.1")
        // the code steps over one character of a delimiter, and the stand-in's texts are longer
        assertEquals(listOf("GET", d1.drop(1) + "/x", d2.drop(1) + "HTTP/1.1"), listOf(request.method, request.uri, request.version))
        assertNull(RequestLine("GET /x HTTP/1.1").method) // no coded delimiter in a plain line
        val response = ResponseLine("HTTP/1.1" + coded(7013634738913822721L, -1695434082224902075L) + "200" + coded(-2276406542027026185L, 8981775755024875398L) + "OK")
        assertEquals("HTTP/1.1", response.version)
        assertEquals(0, response.statusCode) // the delimiter's digits make the code too large for an Int
        assertNull(ResponseLine("HTTP/1.1 200 OK").version)
    }

    @Test
    fun retrieveDataReportsTrafficDeltas() {
        RetrieveData.reset()
        ShadowTrafficStats.setTotalRxBytes(1000)
        ShadowTrafficStats.setTotalTxBytes(500)
        assertEquals(listOf(0L, 0L), RetrieveData.findData())
        ShadowTrafficStats.setTotalRxBytes(1300)
        ShadowTrafficStats.setTotalTxBytes(540)
        assertEquals(listOf(300L, 40L), RetrieveData.findData())
        ShadowTrafficStats.setTotalRxBytes(100)
        assertEquals(listOf(0L, 0L), RetrieveData.findData())
    }
}
