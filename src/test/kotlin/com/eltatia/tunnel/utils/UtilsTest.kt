/*
 * Covers small helpers. enc reads a config version from a JSON file in filesDir, and its Parser
 * encodes and decodes text. Rt detects root from build tags or an su file. RetrieveData reports
 * traffic deltas. File names, JSON keys and expected defaults are built with coded(), so the
 * assertions compare against those values.
 */
package com.eltatia.tunnel.utils

import com.panda912.muddy.ObfuscatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowTrafficStats
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun coded(vararg numbers: Long) = ObfuscatedString(numbers).toString()

    @Test
    fun encReadsTheConfigVersionFromTheFilesDir() {
        val file = File(context.filesDir, coded(-7858812604826539337L, 182001281697161367L, -1408855056551136321L))
        // No file exists yet at this point, so the coded default on this line is returned.
        assertEquals(coded(5349622497519103768L, 7375266220373428264L, -5997127111661211962L), enc.getConfigVersion(context))
        file.writeText("{\"" + coded(-2050300776810537141L, -2151298761086764915L) + "\":\"12\"}")
        assertEquals(file.readText(), enc.readFile(context, file))
        assertEquals("12", enc.getConfigVersion(context))
        file.writeText("{}")
        // JSON without the version key falls back to the coded value on this line.
        assertEquals(coded(-5742036457700963L, 644831546331221519L, 2749659435045232045L), enc.getConfigVersion(context))
    }

    @Test
    fun encParserRoundTrips() {
        // Inputs of one, two and three characters and a longer JSON text must all come back
        // unchanged.
        for (text in listOf("a", "ab", "abc", "{\"host\": \"10.0.0.1:443\"}")) {
            assertEquals(text, enc.Parser.parseToString(enc.Parser.encode(text.toByteArray())))
        }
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
            // Deleted in finally so the file does not affect later root checks.
            su.delete()
        }
    }

    @Test
    fun retrieveDataReportsTrafficDeltas() {
        RetrieveData.reset()
        ShadowTrafficStats.setTotalRxBytes(1000)
        ShadowTrafficStats.setTotalTxBytes(500)
        // The first call only records the baseline, so it reports 0 for both.
        assertEquals(listOf(0L, 0L), RetrieveData.findData())
        ShadowTrafficStats.setTotalRxBytes(1300)
        ShadowTrafficStats.setTotalTxBytes(540)
        // 1300 - 1000 = 300 bytes received and 540 - 500 = 40 bytes sent since the last call.
        assertEquals(listOf(300L, 40L), RetrieveData.findData())
        ShadowTrafficStats.setTotalRxBytes(100)
        // Received drops to 100, below the last 1300, and sent stays at 540; both deltas come back
        // as 0, not negative.
        assertEquals(listOf(0L, 0L), RetrieveData.findData())
    }
}
