/*
 * Each invoke returns a new iterator over tag, signed when selector is 0.
 */
package unnamed

class ByteArrayIterator(@JvmField val tag: ByteArray, @JvmField val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> tag.iterator()
            else -> tag.asUByteArray().iterator()
        }
    }
}
