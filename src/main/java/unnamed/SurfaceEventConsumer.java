/*
 * Routes one accepted value to one of six static handlers, chosen by the kind fixed at
 * construction, and passes along the two stored objects. Each branch casts first, second and the
 * value to the types its handler takes. So the constructor arguments and the values later accepted
 * must match the kind, or accept throws a ClassCastException. Kinds 0 to 4 pick fixed branches,
 * and every other int falls through to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.core.FirestoreClient;

import java.io.InputStream;

// Shared consumer that forwards the accepted value to one of several callbacks, chosen by kind.
public final class SurfaceEventConsumer implements Consumer {
   /**
    * Fixed at construction; any value outside 0 to 4, including negatives, reaches the default
    * branch that takes a Configuration.
    */
   public final int kind;
   /**
    * Holds a differently typed object per kind, for example a Surface for kind 0 and a Recorder
    * for kind 4.
    */
   public final Object first;
   public final Object second;

   /**
    * The parameter order (first, second, kind) differs from the field order, so callers pass the
    * kind last.
    */
   public SurfaceEventConsumer(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      // The result of a surface request is handed on together with the Surface from first and the
      // SurfaceTexture from second.
      case 0: {
         SurfaceTexture texture = (SurfaceTexture)this.second;
         SurfaceRequest.Result result = (SurfaceRequest.Result)value;
         CameraUseCaseAdapter.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫((Surface)this.first, texture, result);
         break;
      }
      // Kinds 1 and 2 differ only in the processor type held in first; both pass the SurfaceOutput
      // from second with the event.
      case 1: {
         SurfaceOutput.Event event = (SurfaceOutput.Event)value;
         DefaultSurfaceProcessor.뎡땣땮땻둔땀딨뎸됴뎨땮듽뒼따땠듬돰듟뒉돤뒹딄딟땠돶딜딤듔드돵땃뎹듽딅둔땹듔딽듟뒛듌뎰돛든돼뎨딝돝되딠듟된돶뒋뎸뒉둔되뎬됨뒾될땩딐땀됐듼돛뒛땹딜딄뎨딹듰딜뎨듻땍딠뎸딤뒨땝듰따듐딄딤땯땮딹됨땨땧뒹땧됩땻땬듟뒹뒷돼될땐뎸도돰딨돵듟득뎽뒨듸뒘따뒛뒝뒙땐뎬돵뎰디딜땝됨두((DefaultSurfaceProcessor)this.first, (SurfaceOutput)this.second, event);
         break;
      }
      case 2: {
         SurfaceOutput.Event event = (SurfaceOutput.Event)value;
         DualSurfaceProcessor.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨((DualSurfaceProcessor)this.first, (SurfaceOutput)this.second, event);
         break;
      }
      // The value here is the client, while the InputStream and task were stored when this
      // consumer was built.
      case 3: {
         LoadBundleTask task = (LoadBundleTask)this.second;
         FirestoreClient client = (FirestoreClient)value;
         FirebaseFirestore.뎨뒋딝뒘땻땭땳뒨돵뒋땡돛딟따뒷땮돴딤딃들땡돸땀뒘돳뎹됩둑딠뒬딤뎸땁뒙뒾딽딄뒷뒘땯도두뎠돸돤뒝돼뒵땳땰딅든뒻뒘땰땯땅뒼돤딃두딁땔듌뒵뎸돷뒘됴딻듔땬돵돼둔땸돨땧돝땲땧땥돛뒼뒋땨돶땮도땁돳듔돳뒈돨딟땨뎹딽둡뒤땐뒘뎡땃땯딐딄뒐땧뒤딹뒬딃땋뎽땮딅뎽뎻딞땡땮뎽뒙듟뎡뎹뒐딁((InputStream)this.first, task, client);
         break;
      }
      // The error is forwarded with the Recorder and its future completer, leaving any handling to
      // the Recorder's static method.
      case 4: {
         Throwable error = (Throwable)value;
         Recorder.뎨됫땔땵땃돳듰땩됐뎰둥된돴딻딟땥딀둥뒤땁뎰땦땦될땮드딎땄뎻땨땣돝땔드뒹딀뎻뎬땫디땦땮땡둥딤딎됴딠뒵땬딸뒷딁둬듌땝땀땄땄딸듐땵둔딸딜뎨뎻뒀딨둥듸뎹됐딹땳땡듰득뎹두딝뒛땹돼뒷땐돤뒾듨둡땀딃땭땀돨뎬딃뎨땝돵딀됩뎰뒹땠뒷딅딝뎨뎠뎹딹딃돴뎡딄돸듬딃둠돶득뒝땔뎽땠딁됨뒬딻((Recorder)this.first, (CallbackToFutureAdapter.Completer)this.second, error);
         break;
      }
      default: {
         Configuration configuration = (Configuration)value;
         SidecarCompat.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((SidecarCompat)this.first, (Activity)this.second, configuration);
      }
      }
   }
}
