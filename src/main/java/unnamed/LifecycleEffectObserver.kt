/*
 * Forwards each lifecycle event from a LifecycleOwner to one of two handlers, each of which
 * receives the owner and event together with the three stored fields. The fields are held untyped,
 * and each branch casts them to the types its handler expects. The caller must therefore build
 * each instance with fields that match its `selector`. A mismatch fails with a ClassCastException on
 * the first event, not at construction.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

import java.io.Serializable

import kotlin.jvm.internal.Ref

// One observer type shared by several lifecycle callbacks; `selector` picks which one runs.
class LifecycleEffectObserver(
   @JvmField val scope: Any?,
   @JvmField val ref: Serializable?,
   @JvmField val effect: Any?,
   @JvmField val selector: Int,
) : LifecycleEventObserver {

   override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
      when (this.selector) {
            0 -> {
               // Case 0 passes a start/stop effect scope, an object reference and a one-argument
               // function to a LifecycleEffectKt handler.
               LifecycleEffectKt.뎨딠땱땯딃땯땪됨땧돛돳뒹됴뎹될디든땣뒐돳돤든둔뒻땰됨뒻땤듰딄됨뒘땀딃둬둥둔딻돴땡땡될딠딨뎰땭됩딀두뒘딠득뒝딞딹땁됩땨땫된둣땳둑땁뒈땳땠도든딹뎡돼되뎸땨뎬딤딐돴땧돝딄땫듬뒉딟땋딐돼뎻딅땀돶둡디돶득되둔딝땪뎬뒛땟뒋돰돤됨돳땭돳됐뎰듻땃듬듻돷듸뒤딟땃도뎸돸딁딹땯뒙듐((this.scope as LifecycleStartStopEffectScope), (this.ref as Ref.ObjectRef<*>), (this.effect as Function1<*, *>), owner, event)
               return
            }
            1 -> {
               // Case 1 works like case 0 but with a resume/pause effect scope.
               LifecycleEffectKt.뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋((this.scope as LifecycleResumePauseEffectScope), (this.ref as Ref.ObjectRef<*>), (this.effect as Function1<*, *>), owner, event)
               return
            }
      }
   }
}
