/*
 * Suspends until a null element is sent through the given broadcast channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import kotlinx.coroutines.channels.BroadcastChannelImpl

/**
 * The Any? element type lets null be sent as an ordinary element.
 */
suspend fun sendNull(impl: BroadcastChannelImpl<Any?>) = impl.send(null)
