/*
 * Resolves an IP address to a country name by querying three public lookup services in order and
 * returning the first non-blank country found. The blocking HTTP calls run on the IO dispatcher
 * inside the suspend function. A failure or empty answer from one service just moves the loop on
 * to the next one.
 */
package com.eltatia.tunnel.utils

import com.panda912.muddy.ObfuscatedString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

object IpToCountry {

    /**
     * One shared client for all lookups; each call gives up after five seconds to connect or five
     * seconds to read, which bounds how long a full miss across all three services can take.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, java.util.concurrent.TimeUnit.SECONDS)
        .readTimeout(5, java.util.concurrent.TimeUnit.SECONDS)
        .build()

    suspend fun getCountry(ip: String): String? {
        // Blank input returns null without making any network call.
        if (ip.isBlank()) return null
        return withContext(Dispatchers.IO) {
            val urls = listOf(
                "https://ipwho.is/$ip",
                "https://ipapi.co/$ip/json/",
                "https://freeipapi.com/api/json/$ip"
            )
            for (url in urls) {
                try {
                    val request = Request.Builder()
                        .header(ObfuscatedString(longArrayOf(-1405034389136503207L, 7390151957147794320L, 3263374315823527764L)).toString(), ObfuscatedString(longArrayOf(-7215164927215872381L, -148442103480457942L, 8774708065801849857L)).toString())
                        .url(ServerSetting.url(url))
                        .build()
                    // execute blocks the calling thread, which is why the loop runs under
                    // Dispatchers.IO.
                    val response = client.newCall(request).execute()
                    if (response.isSuccessful) {
                        val body = response.body?.string() ?: ObfuscatedString(longArrayOf(1310574148023030866L)).toString()
                        // Only bodies that start with a fixed prefix are parsed as JSON; any other
                        // body falls through to the next service.
                        if (body.startsWith(ObfuscatedString(longArrayOf(7929403429945929994L, -6185741159533666042L)).toString())) {
                            val jsonObject = JSONObject(body)
                            // Each service names the country field differently
                            val country = jsonObject.optString(ObfuscatedString(longArrayOf(887559517483376363L, 7435140770103934337L)).toString(), jsonObject.optString(ObfuscatedString(longArrayOf(7495595334922094322L, -7696579033897612601L, 5199787926601286731L)).toString(), jsonObject.optString(ObfuscatedString(longArrayOf(5749917528123604356L, 2682592344736384898L, -3912154811397846758L)).toString(), ObfuscatedString(longArrayOf(-2005028401993557197L)).toString())))
                            // optString falls back to the next key only when a key is absent, so a
                            // present but empty field yields a blank string and that service is
                            // skipped.
                            if (country.isNotBlank()) return@withContext country
                        }
                    }
                    // string() has closed a successful answer; a failed one is closed here.
                    response.close()
                } catch (e: Exception) {
                    // Try the next API
                }
            }
            // Reached only when every service failed, threw an error or returned no usable
            // country.
            null
        }
    }
}
