/*
 * Holds a fixed set of arguments (a target object, a lifecycle owner, a one-argument function and
 * two ints) and, when invoked with a Composer and a boxed int, forwards all of them to one of two
 * static functions in LifecycleEffectKt. The constructor fills every field once and invoke only
 * reads them, so one instance can be invoked repeatedly with the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
   public final int capturedKind;
   public final Object capturedTarget;
   public final LifecycleOwner capturedOwner;
   public final Function1 capturedFunction;
   public final int capturedKey;
   public final int capturedFlags;

   /**
    * The kind comes last in the parameter list but is stored first, so callers must pass it sixth,
    * after flags.
    */
   public LifecycleEffectLambda(Object target, LifecycleOwner owner, Function1 function, int key, int flags, int kind) {
      this.capturedKind = kind;
      this.capturedTarget = target;
      this.capturedOwner = owner;
      this.capturedFunction = function;
      this.capturedKey = key;
      this.capturedFlags = flags;
   }

   // capturedKind selects which of the two lifecycle effects is re-invoked
   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      switch (this.capturedKind) {
         case 0: {
            Composer composer = (Composer)composerValue;
            // Unboxing means a null second argument throws NullPointerException and a non-Integer
            // one throws ClassCastException.
            int intValue = (Integer)changedValue;
            int key = this.capturedKey;
            int flags = this.capturedFlags;
            return LifecycleEffectKt.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(
                  this.capturedTarget,
                  this.capturedOwner,
                  this.capturedFunction,
                  key,
                  flags,
                  composer,
                  intValue
               );
         }
         // Every kind other than 0, such as 1 or -3, lands here.
         default: {
            Composer composer = (Composer)composerValue;
            int intValue = (Integer)changedValue;
            int key = this.capturedKey;
            int flags = this.capturedFlags;
            return LifecycleEffectKt.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(
                  this.capturedTarget,
                  this.capturedOwner,
                  this.capturedFunction,
                  key,
                  flags,
                  composer,
                  intValue
               );
         }
      }
   }
}
