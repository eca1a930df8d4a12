/*
 * The builder step of a polymorphic serializer's descriptor, for the given serializer and mode.
 * The descriptor builder of the serialization stand-in takes no elements, so the step adds none.
 */
package unnamed

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SerializerBuilderAction(
    @JvmField val serializer: PolymorphicSerializer<*>,
    @JvmField val mode: Int
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
    }
}
