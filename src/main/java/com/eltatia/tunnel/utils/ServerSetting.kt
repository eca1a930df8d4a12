/*
 * The one setting that points the app's fixed outside hosts at another server: the system property
 * named by PROPERTY, for example http://127.0.0.1:8080. Unset, every URL stays as the code gives it.
 * Set, a plain URL keeps its host and path under that server, and a hidden (coded) URL becomes one
 * path segment there.
 */
package com.eltatia.tunnel.utils

object ServerSetting {
    const val PROPERTY = "tunnel.server"

    @JvmStatic
    fun url(url: String): String {
        val server = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        val scheme = url.indexOf("://")
        return if (scheme < 0) "$server/$url/" else "$server/${url.substring(scheme + 3)}"
    }
}
