/*
 * Each invoke returns a new iterator over tag, so earlier ones are unaffected.
 */
package unnamed

class IntArrayIterator(@JvmField val tag: IntArray, @JvmField val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> tag.iterator()
            else -> tag.asUIntArray().iterator()
        }
    }
}
