/*
 * Suspends until a null element is sent through the given broadcast channel.
 */
package unnamed

import kotlinx.coroutines.channels.BroadcastChannelImpl

/**
 * The Any? element type lets null be sent as an ordinary element.
 */
suspend fun sendNull(impl: BroadcastChannelImpl<Any?>) = impl.send(null)
