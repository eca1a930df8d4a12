/*
 * Holds counts of total, online and offline devices as plain integers.
 */
package com.eltatia.tunnel.helper

data class StatsResponse(
    val total_devices: Int,
    val online_devices: Int,
    val offline_devices: Int
)
