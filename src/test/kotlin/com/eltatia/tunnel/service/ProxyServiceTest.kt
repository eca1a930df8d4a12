/*
 * Runs ProxyService against a local echo server. A CONNECT request gets a 200 reply, and bytes are
 * then relayed both ways. Any other method gets 405. After destroy, the listening port stops
 * accepting connections.
 */
package com.eltatia.tunnel.service

import java.net.ConnectException
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProxyServiceTest {
    @Test
    fun joinsConnectRequestsToTheirHostWhileRunning() {
        val echo = ServerSocket(0)
        // Serves a single connection, echoing bytes back until the client closes.
        Thread { echo.accept().use { it.getInputStream().copyTo(it.getOutputStream()) } }.start()
        val proxy = Robolectric.buildService(ProxyService::class.java).create().startCommand(0, 1)

        Socket("127.0.0.1", ProxyService.PORT).use {
            // The payload follows the blank header line in the same write, so the proxy has to
            // forward bytes already buffered after the headers.
            it.getOutputStream().write("CONNECT 127.0.0.1:${echo.localPort} HTTP/1.1\r\nHost: x\r\n\r\nping\n".toByteArray())
            val reply = it.getInputStream().bufferedReader()
            assertEquals("HTTP/1.1 200 Connection established", reply.readLine())
            assertEquals("", reply.readLine())
            assertEquals("ping", reply.readLine())
        }
        Socket("127.0.0.1", ProxyService.PORT).use {
            it.getOutputStream().write("GET http://127.0.0.1/ HTTP/1.1\r\n\r\n".toByteArray())
            assertEquals("HTTP/1.1 405 Method Not Allowed", it.getInputStream().bufferedReader().readLine())
        }

        proxy.destroy()
        // The listener goes once the thread blocked in accept has woken, a moment after the close.
        assertTrue((1..50).any {
            // Each successful connect waits 20 ms before the next try, so 50 tries give the
            // listener about one second to close.
            try { Socket("127.0.0.1", ProxyService.PORT).close(); Thread.sleep(20); false } catch (e: ConnectException) { true }
        })
        echo.close()
    }
}
