/*
 * A Runnable that stores a CameraX, Context, Executor, int, completer and long, and on run()
 * passes all six to one of two static CameraX methods. The constructor used fixes which method is
 * called: each takes the same six types in a different order and sets the selector.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraTask
implements Runnable {
    // Chooses which CameraX method run() forwards to; set by the constructor used
    public final int selector;
    public final CameraX tag;
    public final Context content;
    public final Executor executor;
    public final int index;
    /**
     * run() never completes this itself; it only passes it to the chosen CameraX method.
     */
    public final CallbackToFutureAdapter.Completer completer;
    public final long delay;

    @Override
    public final void run() {
        // Selector 0 takes the first branch; any other value, here 1 from the second constructor,
        // falls to default.
        switch (this.selector) {
            case 0: {
                long l = this.delay;
                int n = this.index;
                CameraX cameraX = this.tag;
                Executor executor = this.executor;
                Context context = this.content;
                CallbackToFutureAdapter.Completer completer = this.completer;
                // Both branches pass arguments in the same order (cameraX, context, executor, n,
                // completer, l), whichever constructor stored them.
                CameraX.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨(cameraX, context, executor, n, completer, l);
                return;
            }
            default: {
                Executor executor = this.executor;
                int n = this.index;
                CameraX cameraX = this.tag;
                Context context = this.content;
                CallbackToFutureAdapter.Completer completer = this.completer;
                long l = this.delay;
                CameraX.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(cameraX, context, executor, n, completer, l);
                return;
            }
        }
    }

    /**
     * The differing parameter order lets overload resolution tell the constructors apart; this one
     * selects branch 0.
     */
    public CameraTask(CameraX cameraX, Executor executor, long l, int n, Context context, CallbackToFutureAdapter.Completer completer) {
        this.selector = 0;
        this.tag = cameraX;
        this.executor = executor;
        this.delay = l;
        this.index = n;
        this.content = context;
        this.completer = completer;
    }

    /**
     * Selector 1 routes run() to the default branch.
     */
    public CameraTask(CameraX cameraX, Context context, Executor executor, int n, CallbackToFutureAdapter.Completer completer, long l) {
        this.selector = 1;
        this.tag = cameraX;
        this.content = context;
        this.executor = executor;
        this.index = n;
        this.completer = completer;
        this.delay = l;
    }
}
