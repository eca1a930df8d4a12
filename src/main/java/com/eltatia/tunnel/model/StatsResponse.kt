/*
 * Holds a status string and a single online-device count.
 */
package com.eltatia.tunnel.model

data class StatsResponse(val status: String, val online_devices: Int)
