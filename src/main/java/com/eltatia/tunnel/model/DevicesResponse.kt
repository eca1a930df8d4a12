/*
 * Wraps the devices.php reply: a status, two counts and the returned devices.
 */
package com.eltatia.tunnel.model

data class DevicesResponse(
    val status: String,
    val returned: Int,
    val total_users: Int,
    val devices: List<Device>
)
