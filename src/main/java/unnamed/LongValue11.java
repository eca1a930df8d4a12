/*
 * Presents a ConcurrentWeakMap as a mutable set: size comes from the map, iteration walks the
 * map's current core and uses the two-argument selector to build each element, and adding elements
 * is never supported.
 */
package unnamed;

import java.util.Iterator;

import kotlin.KotlinNothingValueException;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMapKt;

import org.jetbrains.annotations.NotNull;

public final class LongValue11 extends AbstractMutableSet {
   @NotNull public final ConcurrentWeakMap tag;
   @NotNull public final Function2 selector;

   public LongValue11(@NotNull ConcurrentWeakMap map, @NotNull Function2 function) {
      this.tag = map;
      this.selector = function;
   }

   /**
    * Delegates straight to the map each call, so no count is cached in this set.
    */
   public int getSize() {
      return this.tag.size();
   }

   /**
    * Always fails: the helper is called first, then KotlinNothingValueException is thrown, so the
    * set never grows through add.
    */
   public boolean add(Object element) {
      ConcurrentWeakMapKt._access$noImpl();
      throw new KotlinNothingValueException();
   }

   @NotNull
   public Iterator iterator() {
      // Reads the map's current core and wraps it together with the selector.
      WeakMapCore core = (WeakMapCore) ConcurrentWeakMap.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉.get(this.tag);
      return (Iterator)(new CoreEntryIterator(core, this.selector));
   }
}
