/*
 * Runs one of three static future helpers on a stored scheduled future, picked by an integer fixed
 * at construction. Both fields are final and set only in the constructor, so each instance always
 * takes the same branch every time it runs.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureRunnable
implements Runnable {
    public final int selector;
    public final ScheduledFuture future;

    /**
     * The future comes first and the selector second, the reverse of the field order.
     */
    public ScheduledFutureRunnable(ScheduledFuture future, int selector) {
        this.selector = selector;
        this.future = future;
    }

    @Override
    public final void run() {
        // selector picks which helper is applied to the scheduled future
        switch (this.selector) {
            case 0: {
                Futures.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.future);
                return;
            }
            case 1: {
                androidx.camera.core.impl.utils.futures.Futures.뎨돶땰딎땵딃됨드땭두뒹듟땭땧될땤돝땡땟땡득땫땟듌둑듔뒐둔뒨딽땪돵둥뒬돝뒼뒹땻딹둡듔든땐땰땜땠돳땔될땪두땃딄되돸든돵뎬둘땨딀둡땲뎽땬듬딝딃땜뒼됨땤딝돴듽돰듻땲됫듸든둬듰듰듸뒈땳땠뎰딽둬딽뒼딎땃돸돳딠뒷뒛땯듬뎬땅땀되될딅땩땵됨땐땧뎰뎨땥됩뒋됐딟따됐땮뎡돛듰딸뎬뒙돷(this.future);
                return;
            }
            // Any value other than 0 or 1 lands here. This calls the CameraX Futures class, while
            // case 0 calls Guava's class of the same name.
            default: {
                androidx.camera.core.impl.utils.futures.Futures.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.future);
                return;
            }
        }
    }
}
