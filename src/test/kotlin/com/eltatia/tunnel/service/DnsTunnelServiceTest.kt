/*
 * Starts DnsTunnelService with resolver, key and domain preferences and watches TkLogStatus for
 * the lines the client prints. It then calls closeDNSTT and waits for the service to stop itself.
 * The work runs on other threads, so await() polls a condition for up to 20 seconds and idles the
 * main looper between tries.
 */
package com.eltatia.tunnel.service

import android.os.Looper
import androidx.preference.PreferenceManager
import de.blinkt.openvpn.core.TkLogStatus
import java.io.File
import java.util.Collections
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DnsTunnelServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun startsTheClientWhoseLinesReachTheLogAndCloseDNSTTEndsIt() {
        // the build ships the stand-in client where the app's native libraries are
        app.applicationInfo.nativeLibraryDir = System.getProperty("java.library.path").split(File.pathSeparator)[0]
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("dnsResolver", "127.0.0.1:53")
            .putString("dnsKey", "k1").putString("dnsDomain", "t.example").commit()
        // Synchronized because the log listener may be called from a thread other than the one
        // running the test while await reads the list.
        val logs = Collections.synchronizedList(mutableListOf<String>())
        val listener = TkLogStatus.LogListener { logs += it.message }
        TkLogStatus.addLogListener(listener)
        try {
            val service = Robolectric.buildService(DnsTunnelService::class.java).create().startCommand(0, 1)
            await { logs.contains("dnstt-client: listening on 127.0.0.1:2222") }
            // The second line repeats all three preferences, which shows they reached the client.
            check(logs.contains("dnstt-client: resolver 127.0.0.1:53, server key k1, domain t.example"))

            service.get().closeDNSTT()
            await { shadowOf(service.get()).isStoppedBySelf }
        } finally {
            TkLogStatus.removeLogListener(listener)
        }
    }
}
