/*
 * Packs a transformation-info listener and its info into a Runnable so the call can be run later,
 * for example on another thread; run hands both fields to one of two static SurfaceRequest
 * methods, chosen by an integer selector.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class TransformationDispatcher implements Runnable {
    /**
     * Selects the branch in run: only 0 picks the first SurfaceRequest method, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int transformIndex;
    public final SurfaceRequest.TransformationInfoListener transformationListener;
    public final SurfaceRequest.TransformationInfo transformationInfo;

    public
    TransformationDispatcher(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.transformIndex = i;
        this.transformationListener = transformationInfoListener;
        this.transformationInfo = transformationInfo;
    }

    @Override // java.lang.Runnable
    public final
    void run() {
        switch (this.transformIndex) {
            case 0:
                SurfaceRequest.뎨돶땰딎땵딃됨드땭두뒹듟땭땧될땤돝땡땟땡득땫땟듌둑듔뒐둔뒨딽땪돵둥뒬돝뒼뒹땻딹둡듔든땐땰땜땠돳땔될땪두땃딄되돸든돵뎬둘땨딀둡땲뎽땬듬딝딃땜뒼됨땤딝돴듽돰듻땲됫듸든둬듰듰듸뒈땳땠뎰딽둬딽뒼딎땃돸돳딠뒷뒛땯듬뎬땅땀되될딅땩땵됨땐땧뎰뎨땥됩뒋됐딟따됐땮뎡돛듰딸뎬뒙돷(this.transformationListener, this.transformationInfo);
                return;
            default:
                // Each branch returns at once, so one run calls exactly one of the two methods.
                SurfaceRequest.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.transformationListener, this.transformationInfo);
                return;
        }
    }
}
