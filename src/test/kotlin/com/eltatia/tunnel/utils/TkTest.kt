/*
 * Checks that Tk exposes gitToken and url from the tk.* system properties set here, and that conf
 * stays null.
 */
package com.eltatia.tunnel.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TkTest {
    @Test
    fun returnsTheValuesOfItsLibrary() {
        System.setProperty("tk.getGitToken", "t1")
        System.setProperty("tk.getUrl", "http://127.0.0.1/u")
        try {
            val tk = Tk()
            assertEquals("t1", tk.gitToken)
            assertEquals("http://127.0.0.1/u", tk.url)
            assertNull(tk.conf)
        } finally {
            System.clearProperty("tk.getGitToken")
            System.clearProperty("tk.getUrl")
        }
    }
}
