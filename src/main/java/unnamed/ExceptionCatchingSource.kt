/*
 * Wraps a source and keeps the exception that a read throws, so that a decoder which swallows read
 * failures can still report the real cause afterwards.
 */
package unnamed

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}
