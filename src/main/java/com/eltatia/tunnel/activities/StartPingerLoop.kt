/*
 * While the tunnel is active, measures latency to a host every three seconds. It times a TCP
 * connect to the first reachable of three ports and shows each result on the main thread through
 * applyPingResult.
 */
package com.eltatia.tunnel.activities

import com.panda912.muddy.ObfuscatedString
import de.blinkt.openvpn.core.TkLogStatus
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun startPingerLoop(cleanHost: String, activity: ActivityUi) {
   while (TkLogStatus.isTunnelActive()) {
      val latencyStr = try {
         // Two specific hosts try port 53 first; all other hosts try 80 and 443 first.
         val ports = if (cleanHost == ObfuscatedString(longArrayOf(3384646288591009435L, 5769961827861121323L)).toString() || cleanHost == ObfuscatedString(longArrayOf(-2968912005586324664L, -4719151479042078428L)).toString()) {
            intArrayOf(53, 80, 443)
         } else {
            intArrayOf(80, 443, 53)
         }
         var success = false
         var latency = -1L
         var i = 0
         val count = ports.size

         while (i < count) {
            val p = ports[i]
            try {
               val s = Socket()
               val start = System.currentTimeMillis()
               s.connect(InetSocketAddress(cleanHost, p), 2000)
               latency = System.currentTimeMillis() - start
               s.close()
               success = true
               break
            } catch (ignored: Exception) {
               i++
            }
         }

         if (success && latency >= 0L) "$latency ms" else ObfuscatedString(longArrayOf(-4578883473565961110L, 506851091841105590L)).toString()
      } catch (e: Exception) {
         ObfuscatedString(longArrayOf(5542848930779136782L, -2875390649088658575L)).toString()
      }

      withContext(Dispatchers.Main) { applyPingResult(activity, latencyStr) }
      delay(3000L)
   }
}
