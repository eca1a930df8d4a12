/*
 * Same shape as IpDashboardResponse but without total_users: a status plus a list of IpItem
 * records.
 */
package com.eltatia.tunnel.model

data class IpResponse(
    val status: String,
    val ips: List<IpItem>
)
