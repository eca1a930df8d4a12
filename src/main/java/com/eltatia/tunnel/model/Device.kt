/*
 * One device entry in a device list, where only device_id, last_active and status are non-null.
 */
package com.eltatia.tunnel.model

data class Device(
    val device_id: String,
    val device_model: String?,
    val app_version: String?,
    val ip_address: String?,
    val country: String?,
    val last_active: String,
    val status: String,
    val payload_name: String?
)
