/*
 * Presents a ConcurrentWeakMap as a mutable set: size comes from the map, iteration walks the
 * map's current entries and uses the two-argument factory to build each element, and adding elements
 * is never supported.
 */
package unnamed;

import java.util.Iterator;

import kotlin.KotlinNothingValueException;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

import org.jetbrains.annotations.NotNull;

public final class WeakMapEntrySet extends AbstractMutableSet {
   @NotNull public final ConcurrentWeakMap map;
   @NotNull public final Function2 factory;

   public WeakMapEntrySet(@NotNull ConcurrentWeakMap map, @NotNull Function2 function) {
      this.map = map;
      this.factory = function;
   }

   /**
    * Delegates straight to the map each call, so no count is cached in this set.
    */
   public int getSize() {
      return this.map.size();
   }

   /**
    * Always fails: KotlinNothingValueException is thrown, so the set never grows through add.
    */
   public boolean add(Object element) {
      throw new KotlinNothingValueException();
   }

   @NotNull
   public Iterator iterator() {
      // Wraps the map's current entries together with the factory.
      return new CoreEntryIterator(this.map, this.factory);
   }
}
