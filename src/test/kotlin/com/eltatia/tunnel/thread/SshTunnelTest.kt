/*
 * Runs SShService against an embedded Apache MINA SSHD server on localhost. The server accepts
 * only tester/secret and allows every port forward. The service reads the host, port and
 * credentials from the default preferences. The test learns the local SOCKS5 port from the log
 * line the tunnel writes, proves forwarding through an echo server, then stops the tunnel and
 * checks that the port closes. await() polls for up to 20 seconds, idling the main looper, and
 * returns the first non-null value.
 */
package com.eltatia.tunnel.thread

import android.os.Looper
import androidx.preference.PreferenceManager
import com.eltatia.tunnel.service.SShService
import com.eltatia.tunnel.service.TunnelVPN
import de.blinkt.openvpn.core.TkLogStatus
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.auth.password.PasswordAuthenticator
import org.apache.sshd.server.forward.AcceptAllForwardingFilter
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SshTunnelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val logs = Collections.synchronizedList(mutableListOf<String>())
    private val logListener = TkLogStatus.LogListener { logs += it.message }
    /**
     * No port is set, so the server binds a free one at start, and the test reads it later through
     * sshd.port.
     */
    private val sshd = SshServer.setUpDefaultServer().apply {
        host = "127.0.0.1"
        // This provider generates a host key when one is needed, so no key file has to exist.
        keyPairProvider = SimpleGeneratorHostKeyProvider()
        passwordAuthenticator = PasswordAuthenticator { user, password, _ -> user == "tester" && password == "secret" }
        forwardingFilter = AcceptAllForwardingFilter.INSTANCE
    }

    @Before
    fun setUp() {
        sshd.start()
        // The listener is added for each test and removed in tearDown because TkLogStatus is
        // global.
        TkLogStatus.addLogListener(logListener)
    }

    @After
    fun tearDown() {
        TkLogStatus.removeLogListener(logListener)
        sshd.stop(true)
    }

    private fun startWith(password: String) = Robolectric.buildService(SShService::class.java).also {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sshHost", "127.0.0.1")
            .putString("sshPort", sshd.port.toString()).putString("username", "tester").putString("password", password).commit()
        it.create().startCommand(0, 1)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun startTunnelLogsInAndForwardsAndStopTunnelClosesIt() {
        val echo = ServerSocket(0)
        Thread { echo.accept().use { it.getInputStream().copyTo(it.getOutputStream()) } }.start()
        val service = startWith("secret")
        // Iterates while holding the list's lock, because the log listener may append from another
        // thread.
        val socksPort = await { synchronized(logs) { logs.firstNotNullOfOrNull { Regex("SOCKS5 127.0.0.1:(\\d+)").find(it) } } }
            .groupValues[1].toInt()
        // The thread reports the state just after it logs the port.
        await { TkLogStatus.getLastState().takeIf { it == TunnelVPN.STATE_CONNECTED } }

        // A java.net SOCKS proxy sends this socket's connect through the tunnel, so getting the
        // echo back proves forwarding works end to end.
        Socket(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", socksPort))).use {
            it.connect(InetSocketAddress("127.0.0.1", echo.localPort))
            it.getOutputStream().write("ping\n".toByteArray())
            assertEquals("ping", it.getInputStream().bufferedReader().readLine())
        }

        SShService.stopTunnel(service.get())
        await { shadowOf(service.get()).isStoppedBySelf.takeIf { it } }
        // Polls until connecting to the SOCKS port is refused; a successful connect or any other
        // exception gives null and keeps the loop going.
        await { runCatching { Socket("127.0.0.1", socksPort).close() }.exceptionOrNull() as? ConnectException }
        assertFalse(TkLogStatus.isTunnelActive())
        echo.close()
    }

    @Test
    fun aWrongPasswordEndsStoppedWithTheErrorLogged() {
        val service = startWith("wrong")
        await { shadowOf(service.get()).isStoppedBySelf.takeIf { it } }
        assertFalse(TkLogStatus.isTunnelActive())
        // The failure line starts with the SSH server's host and port and contains the Auth fail
        // text.
        assertTrue(logs.any { it.startsWith("SSH 127.0.0.1:${sshd.port}") && it.contains("Auth fail") })
    }
}
