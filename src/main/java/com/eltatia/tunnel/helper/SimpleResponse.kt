/*
 * Holds a status string and an optional message, which may be null.
 */
package com.eltatia.tunnel.helper

data class SimpleResponse(
    val status: String,
    val message: String?
)
