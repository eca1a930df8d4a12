/*
 * Wraps a lifecycle owner, a one-argument callback and two ints into a two-argument function that
 * Compose calls with a Composer and an Integer of change flags. The constructor captures the state
 * once. Each invoke unpacks its arguments and forwards everything to one of two LifecycleEffectKt
 * functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; classId selects which LifecycleEffectKt restart function runs.
public final class LifecycleComposable implements Function2 {
   /**
    * Only 0 selects the first target; every other value, including negatives, takes the default
    * branch.
    */
   public final int classId;
   public final LifecycleOwner value;
   public final Function1 function;
   public final int index;
   public final int count;

   /**
    * All fields are final, so one instance always forwards the same owner, callback and ints.
    */
   public LifecycleComposable(LifecycleOwner owner, Function1 function, int index, int count, int classId) {
      super();
      this.classId = classId;
      this.value = owner;
      this.function = function;
      this.index = index;
      this.count = count;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.classId) {
         case 0:
            Composer composer = (Composer)first;
            // Unboxing throws if second is null, and the cast throws if it is not an Integer.
            int changed = (Integer)second;
            first = this.value;
            second = this.function;
            // The order of arguments is owner, callback, index, count, composer, flags.
            return LifecycleEffectKt.뎨딐딁들땠듟땣땝딄둬돨땁땸뒷돵뒝듨뒬딀듨듔딁뒐땯되들돶듰땋듽듸땡둥딹됨돨듼땀땝딀땳땍됨땱뒀땵될됫땪뒼돨땲뎹딨딅딄땜딜땨듌땫둑딜땠뒨땮땸뎡둔됫듐뒾따됐돶둡땦땲땵뒤땄든땃든뒵둑따돶듻드뒋뎸뎸돨뒘듽땧딻땋딸땯뒹딤땤디뒀둡되땯뒾뎹뒷됴뒨딁땰들됨된딜둬땣땀땔딸됩땩돴땡뎨((LifecycleOwner)first, (Function1)second, this.index, this.count, composer, changed);
         default:
            composer = (Composer)first;
            changed = (Integer)second;
            first = this.value;
            second = this.function;
            return LifecycleEffectKt.뎨듌됴땤됨땱땨땟딅땃듔돷뒨뒈돝뒝땁딻되땀땤뎬돴돳땄땧뎽땻됫돼돷뒘딅뒘두딜땅딁딤돝땦든뒹뒼뎡딝돳뒼딞땄딀듟돳돼땪땲땩땍둥딟뒉도두됨땯딎득뒻뒝됐뎻땹따됫둬딨돴돼듐뎹될돶딤딟뎸뒝뒤땫두득딽듐땸됩따뒬딎땜땟땱딁딜돶둥듐뎹딜됩딌돴뒈뒐따될땫땥딅될땮뒾듔딤땋듟땃돸됩돷딁딀((LifecycleOwner)first, (Function1)second, this.index, this.count, composer, changed);
      }
   }
}
