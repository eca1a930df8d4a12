/*
 * Each invoke returns a new iterator over tag, starting from the first element.
 */
package unnamed

class LongArrayIterator(@JvmField val tag: LongArray, @JvmField val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> tag.iterator()
            else -> tag.asULongArray().iterator()
        }
    }
}
