/*
 * Wraps a status string with a list of per-server status entries.
 */
package com.eltatia.tunnel.model

data class ServerStatusResponse(val status: String, val servers: List<ServerStatus>)
