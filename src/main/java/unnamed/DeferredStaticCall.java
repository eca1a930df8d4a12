/*
 * Packs the arguments for one of two static calls into a Kotlin Function0, so the call runs only
 * when invoke() is called. The constructor stores a selector and four untyped slots; invoke()
 * casts them, in order, to the chosen target's parameter types and returns that call's result.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.WorkForegroundUpdater;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DeferredStaticCall    implements Function0 {

    // Selects which of the two deferred calls invoke() runs.
    public final int selector;

    /**
     * Must be a GapComposer when selector is 0, else a WorkForegroundUpdater; a mismatch throws
     * ClassCastException at invoke().
     */
    public final Object tag;

    public final Object content;

    public final Object state;

    public final Object context;

    public DeferredStaticCall(int selector, Object tag, Object content, Object state, Object context) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
        this.state = state;
        this.context = context;
    }


    @Override
    public final Object invoke() {
        // Only 0 selects the GapComposer call; every other value, negatives included, takes the
        // WorkForegroundUpdater call.
        switch (selector) {
            case 0 :
                return GapComposer.뎡딞득땤뒀땝딹땮뒀딝땰듼뎽뒤뎽듸딃됴땰딌돼뒷딠듰뎰딀둬듔뒤둣땭땥딻둘뎨땯딽뒻딀뒋뎰땔득뒀둣땳땹뒼땄땠득딜돴땄뒬땟뒻돶땮뒉딌뒬뒙듼따딅듽뒤돸듌땨땯디뎽될딁돳둥돨딐둣둘돴뒨듽딹도땐땐뎡딽땟듸돝뎽따땯둣되땄뒉뒉딄듼딁도뎹돤뒼뒉땬땄딸뒵든뒉땨땃땄딨됩도딐득둑듔딽땵뒛돤((GapComposer) tag, (ChangeList) content, (SlotReader) state, (MovableContentStateReference) context);

            default :
                return WorkForegroundUpdater.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((WorkForegroundUpdater) tag, (UUID) content, (ForegroundInfo) state, (Context) context);
        }
    }

}
