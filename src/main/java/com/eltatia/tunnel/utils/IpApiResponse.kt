/*
 * Holds the fields parsed from an IP lookup response, most of them nullable.
 */
package com.eltatia.tunnel.utils

data class IpApiResponse(
    val status: String,
    val country: String?,
    val countryCode: String?,
    val regionName: String?,
    val city: String?,
    val query: String?
)
