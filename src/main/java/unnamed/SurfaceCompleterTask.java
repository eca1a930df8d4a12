/*
 * Defers handing a stored completer to one of two static handlers when run, choosing
 * DefaultSurfaceProcessor for selector 0 and Futures for any other value.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceCompleterTask implements Runnable {
    public final int selector;
    public final CallbackToFutureAdapter.Completer tag;

    public SurfaceCompleterTask(int i, CallbackToFutureAdapter.Completer completer) {
        this.selector = i;
        this.tag = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The selector picks which handler receives the completer.
        switch (this.selector) {
            case 0:
                DefaultSurfaceProcessor.뎨될듼뒵돸딅딟도딹뒀됩땰둠땐둥돨두뒙땬딸딃땩땣듬땜땫뒤됩땤땃뎹돶뒬도뎻뒵듰됨돼될뎰딎둬딟딅딨땬땧뒉듼되됫딌되딅듻땀뎸도땄돠땠따땄땩둔딄딤두득땔땲딞땰뒾돨뎽딝된땵땭뒉땦딤뒐땵땳듽뒈땻돼딽들땧도뒻둥둡땰딝뒉딸뒛뒝둑듐땤득딝뒘땃따디뎡둥땥되땟땄돛땲둣땰뒋딟땯듟뎡둑뎠(this.tag);
                // Returning here keeps case 0 from falling through into the Futures call.
                return;
            // Every selector other than 0, including negative values, lands here.
            default:
                Futures.뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋(this.tag);
                return;
        }
    }
}
