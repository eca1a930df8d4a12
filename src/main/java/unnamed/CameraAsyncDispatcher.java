/*
 * Routes a CameraX AsyncFunction to one of three static helpers chosen by an integer key fixed at
 * construction. The stored input is untyped, and its expected type depends on the key: a
 * ListenableFuture for keys 0 and 1, and a Function1 for any other key. Each apply call casts the
 * input and the incoming argument for the chosen branch and returns that helper's future.
 */
package unnamed;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function1;

public final class CameraAsyncDispatcher implements AsyncFunction {
    /**
     * Holds a ListenableFuture for keys 0 and 1 and a Function1 otherwise; a mismatch fails with
     * ClassCastException only when apply runs.
     */
    public final Object input;
    public final int key;

    public CameraAsyncDispatcher(Object obj, int i) {
        this.key = i;
        this.input = obj;
    }

    // The key selects which async transformation is applied to the stored input.
    @Override
    public final ListenableFuture apply(Object obj) throws InterruptedException, ExecutionException {
        switch (key) {
            case 0:
                return VirtualCameraControl.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉((ListenableFuture) this.input, (CameraCapturePipeline) obj);
            case 1:
                // Casting obj to Void succeeds only when obj is null, so this branch expects a
                // null argument.
                return VirtualCameraControl.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫((ListenableFuture) this.input, (Void) obj);
            default:
                // The argument order is reversed here, with the incoming value first and the
                // stored input second.
                return ProcessCameraProvider.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(obj, (Function1) this.input);
        }
    }
}
