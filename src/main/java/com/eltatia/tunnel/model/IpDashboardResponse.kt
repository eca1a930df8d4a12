/*
 * Holds a status string, a total user count and a list of IpItem records.
 */
package com.eltatia.tunnel.model

data class IpDashboardResponse(
    val status: String,
    val total_users: Int,
    val ips: List<IpItem>
)
