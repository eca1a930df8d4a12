/*
 * Carries one server's name with its online, offline and total device counts.
 */
package com.eltatia.tunnel.model

data class ServerStatus(val server_name: String, val total_online: Int, val total_offline: Int, val total_devices: Int)
