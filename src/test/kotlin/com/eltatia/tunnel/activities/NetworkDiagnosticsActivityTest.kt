/*
 * Runs the diagnostic in NetworkDiagnosticsActivity against the server returned by
 * StandInServer.start(0), whose url() is placed in the ServerSetting.PROPERTY system property. It
 * then checks the log lines and the copy, clear and back buttons. The finally block clears the
 * property and stops the server even if an assertion fails, so later tests never see them.
 */
package com.eltatia.tunnel.activities

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import com.eltatia.tunnel.R
import com.eltatia.tunnel.utils.ServerSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class NetworkDiagnosticsActivityTest {
    @Test
    fun runShowsEachCheckThenClearCopyAndBack() {
        val server = StandInServer.start(0)
        System.setProperty(ServerSetting.PROPERTY, server.url())
        try {
            val activity = Robolectric.buildActivity(NetworkDiagnosticsActivity::class.java).setup().get()
            val results = activity.findViewById<TextView>(R.id.tvLogs)
            activity.findViewById<View>(R.id.btnRunDiagnostic).performClick()
            awaitMain { results.text.lines().size > 4 }
            val lines = results.text.lines()
            assertEquals("Network: connected", lines[0])
            assertEquals("Tunnel: inactive", lines[1])
            assertTrue(lines[2], lines[2].startsWith("DNS: 127.0.0.1 -> 127.0.0.1 ("))
            assertTrue(lines[3], lines[3].startsWith("HTTP: 204 ("))

            activity.findViewById<View>(R.id.copy_all).performClick()
            // copy_all must put the whole log text on the clipboard, exactly as shown.
            assertEquals(results.text.toString(), activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
            activity.findViewById<View>(R.id.clearLogs).performClick()
            assertEquals("", results.text.toString())
            activity.findViewById<View>(R.id.btn_back).performClick()
            // The back button finishes the activity.
            assertTrue(activity.isFinishing)
        } finally {
            System.clearProperty(ServerSetting.PROPERTY)
            server.stop()
        }
    }
}
