/*
 * Stand-in for kotlinx-serialization (kotlinx-serialization-core): only the members that the glue
 * calls; plain bodies, since the real ones are library internals that no served artifact exposes.
 */
package kotlinx.serialization.descriptors

import kotlin.reflect.KClass

interface SerialDescriptor {
    val serialName: String
    val kind: SerialKind
}

open class SerialKind

sealed class PolymorphicKind : SerialKind() {
    object OPEN : PolymorphicKind()
}

class ClassSerialDescriptorBuilder(val serialName: String)

fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit = {}
): SerialDescriptor {
    ClassSerialDescriptorBuilder(serialName).builder()
    return object : SerialDescriptor {
        override val serialName = serialName
        override val kind = kind
    }
}

fun SerialDescriptor.withContext(context: KClass<*>): SerialDescriptor = this
