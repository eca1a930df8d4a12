/*
 * Checks the results expected of ConfigUtil's version comparison, and that a server usage map
 * written through the shared instance can be read back by a new one.
 */
package config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigUtilTest {
    @Test
    fun versionsCompareByNumberPartAndAStoredMapOutlivesItsInstance() {
        val config = ConfigUtil.getInstance(RuntimeEnvironment.getApplication())
        // 1.10 must beat 1.9, so the parts must compare as numbers, not as text.
        assertTrue(config.getVersionCompare("1.10", "1.9"))
        assertTrue(config.getVersionCompare("2", "_123"))
        assertFalse(config.getVersionCompare("1.0", "1"))
        assertFalse(config.getVersionCompare("1.2", "1.3"))

        config.setServerUsageMap(mapOf("a" to 5L, "b" to 7L))
        // A separately constructed ConfigUtil must see the map, so the map has to be stored
        // outside the instance.
        assertEquals(mapOf("a" to 5L, "b" to 7L), ConfigUtil(RuntimeEnvironment.getApplication()).getServerUsageMap())
    }
}
