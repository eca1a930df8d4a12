/*
 * Wraps one of four static calls as a Runnable. The constructor stores a kind code plus five
 * objects, and run later casts those objects to the parameter types of the call picked by kind and
 * passes them in field order. Fields are final, so each run of one instance makes the same call
 * with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.impl.VideoCaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;
import com.eltatia.tunnel.activities.ToolsActivity;

import kotlin.jvm.functions.Function0;

public final class ForwardingTask implements Runnable {
    /**
     * Any value other than 0, 1 or 2 falls to the VideoCapture branch, so the kind must match the
     * argument types or run throws ClassCastException.
     */
    public final int kind;
    /**
     * Passed as the first argument of the static call; for kind 2 it is a String, not the object
     * the call belongs to.
     */
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last, after the five call arguments, which are stored unchecked; a type mismatch
     * only shows up when run executes.
     */
    public ForwardingTask(Object receiver, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // kind selects which deferred call receives the captured arguments
        switch (this.kind) {
            case 0:
                FirestoreClient.뎬둘듸돸뒹듽뎽됨뎨땄뎽듼돤땠땩땐뎡땍됩땔딝뎹듼됴딄듔딟뒤땪뎡듸돴뎰뎽땳됩돰땠돠땵땬땸딀됐땦뒵뒝됫딟땔땻뒵딸둑땯땪땧돛뎸땋땝뎨딀땔도딃땋든뒘뒙도돸딅땵됩됴땐돰둑뒾땸돷땵뒉땨땸땁둠뒷듰돵땐땝뒹둬땜듟땄됨드돴둥듐둡뒻뎻뎹둬땪딟땩둣땰땵땡땻딹땸땳딄딽뒈땪딹뒘뎡땥뒾땭뎡((FirestoreClient) receiver, (TaskCompletionSource) first, (Context) second, (ComponentProvider) third, (GrpcMetadataProvider) fourth);
                return;
            case 1:
                OperationKt.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫((Tracer) receiver, (String) first, (Function0) second, (MutableLiveData) third, (CallbackToFutureAdapter.Completer) fourth);
                return;
            case 2:
                // Here receiver and first are both Strings and second is the activity, matching
                // updateOutput's parameter order.
                ToolsActivity.updateOutput((String) receiver, (String) first, (ToolsActivity) second, (TextView) third, (AppCompatButton) fourth);
                return;
            default:
                // Negative or unknown kinds land here too, so kind 7 runs this call.
                VideoCapture.뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋((VideoCapture) receiver, (SurfaceEdge) first, (CameraInternal) second, (VideoCaptureConfig) third, (Timebase) fourth);
                return;
        }
    }
}
