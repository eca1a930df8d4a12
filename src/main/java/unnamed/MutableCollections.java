/*
 * Adds all elements of an iterable to a collection, as Kotlin's MutableCollections.addAll does, and
 * reports whether the collection changed.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MutableCollections {
    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
