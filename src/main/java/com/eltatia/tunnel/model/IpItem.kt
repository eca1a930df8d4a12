/*
 * Holds device counts for one address, with an Android online/offline split, a risk level and two
 * nullable payload strings.
 */
package com.eltatia.tunnel.model

data class IpItem(
    val ip_address: String,
    val total_devices: Int,
    val total_online: Int,
    val total_offline: Int,
    val android_online: Int,
    val android_offline: Int,
    val risk_level: String,
    val payloads: String?,
    val top_payload: String?
)
