/*
 * Wraps Sequence.iterator as a one-argument function object that carries reflective metadata
 * naming the owner, the method and its JVM signature.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.sequences.Sequence

class SequenceIteratorReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<Sequence<Any>, Any?> {

    companion object {
        /**
         * One shared instance with arity 1, exposed as a plain static field so Java callers can
         * reach it.
         */
        @JvmField
        val ITERATOR_REFERENCE: SequenceIteratorReference = SequenceIteratorReference(
            1, Sequence::class.java,
            "iterator", "iterator()Ljava/util/Iterator;", 0
        )
    }

    override fun invoke(p0: Sequence<Any>): Iterator<Any> {
        return p0.iterator()
    }
}
