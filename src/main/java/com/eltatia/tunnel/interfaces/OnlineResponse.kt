/*
 * Holds a single online count as a response model.
 */
package com.eltatia.tunnel.interfaces

data class OnlineResponse(
    val online: Int
)
