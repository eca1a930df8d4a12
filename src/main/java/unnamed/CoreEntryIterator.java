/*
 * Walks the entries of a ConcurrentWeakMap and gives, for each, what the two-argument factory
 * makes of its key and value (the key, the value or the entry itself).
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final class CoreEntryIterator implements Iterator {
    public final Iterator entries;
    public final Function2 factory;

    public CoreEntryIterator(ConcurrentWeakMap map, Function2 factory) {
        this.entries = map.getEntries().iterator();
        this.factory = factory;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) entries.next();
        return factory.invoke(entry.getKey(), entry.getValue());
    }
}
