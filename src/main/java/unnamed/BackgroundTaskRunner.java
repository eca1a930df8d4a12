/*
 * Packs a kind code and three untyped arguments into a Runnable so a static call can be deferred
 * and run later. On run, the runnable casts the arguments to the types the chosen branch needs.
 */
package unnamed;

import android.os.Handler;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;
import androidx.work.WorkerParameters;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;

import com.eltatia.tunnel.thread.checkUpdate;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTaskRunner implements Runnable {
    /**
     * 0 selects the camera capture call, 1 the WorkManager launch, and any other value the update
     * fetch.
     */
    public final int kind;
    public final Object tag;
    public final Object target;
    public final Object payload;

    /**
     * Arguments arrive in the order tag, kind, target, payload. Their types must match what run
     * casts for that kind, or run throws ClassCastException.
     */
    public BackgroundTaskRunner(Object tag, int kind, Object target, Object payload) {
        this.kind = kind;
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    // Runs one of several deferred calls, chosen by kind, with the stored arguments.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, the tag is an AtomicBoolean, the target a SessionConfig.Builder and
                // the payload a CameraCaptureCallback.
                CameraCaptureCallback callback = (CameraCaptureCallback) this.payload;
                VideoCapture.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨((AtomicBoolean) this.tag, (SessionConfig.Builder) this.target, callback);
                return;
            case 1:
                // For kind 1, the tag is the launcher, the target the start-stop token and the
                // payload the runtime extras.
                WorkerParameters.RuntimeExtras extras = (WorkerParameters.RuntimeExtras) this.payload;
                WorkLauncherImpl.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((WorkLauncherImpl) this.tag, (StartStopToken) this.target, extras);
                return;
            default:
                // In the default case, the tag is the checkUpdate instance, the target a Handler
                // and the payload the ExecutorService passed to runFetchTask.
                checkUpdate.runFetchTask((checkUpdate) this.tag, (Handler) this.target, (ExecutorService) this.payload);
                return;
        }
    }
}
