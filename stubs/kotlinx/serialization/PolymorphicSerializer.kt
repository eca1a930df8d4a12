/*
 * Stand-in for kotlinx-serialization (kotlinx-serialization-core): only the members that the glue
 * calls; plain bodies, since the real ones are library internals that no served artifact exposes.
 */
package kotlinx.serialization

import kotlin.reflect.KClass

class PolymorphicSerializer<T : Any>(val baseClass: KClass<T>)
