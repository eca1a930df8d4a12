/*
 * Stand-in for kotlinx-serialization (kotlinx-serialization-core): a type that the glue names
 */
package kotlinx.serialization.internal;

public final class SerializerCache {
}
