/*
 * Holds a target, an int code and two more objects, then on run passes them to one of four static
 * methods picked by kind. Each field is cast to the parameter types of the chosen callee, so a
 * kind that does not match the stored objects throws ClassCastException when run, not when built.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;

import java.util.Map;

public final class DispatchTask
implements Runnable {
    /**
     * Used as a Throwable for kinds 0 and 1, a Map for kind 2 and a Runnable otherwise.
     */
    public final Object error;
    public final int kind;
    public final Object message;
    public final int code;
    public final Object target;

    /**
     * The typed parameters match kinds 0 and 1, where message is cast to String and error to
     * Throwable.
     */
    public DispatchTask(Object target, int code, String message, Throwable error, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public final void run() {
        // kind selects which static callback receives the stored arguments
        switch (this.kind) {
            // Any kind other than 0, 1 or 2, such as 3, lands here and reads message as a
            // TransportContext.
            default: {
                Uploader.뎨돶땰딎땵딃됨드땭두뒹듟땭땧될땤돝땡땟땡득땫땟듌둑듔뒐둔뒨딽땪돵둥뒬돝뒼뒹땻딹둡듔든땐땰땜땠돳땔될땪두땃딄되돸든돵뎬둘땨딀둡땲뎽땬듬딝딃땜뒼됨땤딝돴듽돰듻땲됫듸든둬듰듰듸뒈땳땠뎰딽둬딽뒼딎땃돸돳딠뒷뒛땯듬뎬땅땀되될딅땩땵됨땐땧뎰뎨땥됩뒋됐딟따됐땮뎡돛듰딸뎬뒙돷((Uploader)this.target, (TransportContext)this.message, this.code, (Runnable)this.error);
                break;
            }
            case 2: {
                SQLiteDocumentOverlayCache.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((SQLiteDocumentOverlayCache)this.target, (byte[])this.message, this.code, (Map)this.error);
                break;
            }
            case 1: {
                EncoderImpl.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨((EncoderImpl)this.target, this.code, (String)this.message, (Throwable)this.error);
                break;
            }
            case 0: {
                // The last case, so no break is needed before run returns.
                EncoderImpl.뎨돸뒘둬땭돳땵돶됴듰뒼땐땋듨뒛돶둘땥땨뒨둔땲딠되뎨듻들딌둣땰도뒾딜둑땲뒐돛뎸딝땩딎듸뎹뒋듬딜땭뒛듟둬됫땔딎뒐땬뒙뒙딸돷딹돸돵딁땬땍듬득땅땫듸땍땝딀듨둡득뒀둡돶딽도뒤땐듰뎹딄뒙도돼뎰뒋뎻땸땲땸돨땨돰듻드둠돵뒼땤딠둘둔됩딁뒻땪땹돠뒷뒵되뎽뒋돨듼땸될땩돨돶땪돳돷땁딎((EncoderCallback)this.target, this.code, (String)this.message, (Throwable)this.error);
            }
        }
        return;
    }

    /**
     * Untyped arguments allow the byte[] and Map pair for kind 2, or the TransportContext and
     * Runnable pair for the default branch.
     */
    public DispatchTask(int code, int kind, Object target, Object message, Object error) {
        this.kind = kind;
        this.target = target;
        this.message = message;
        this.code = code;
        this.error = error;
    }
}
