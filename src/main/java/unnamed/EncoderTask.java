/*
 * Wraps one of three deferred static calls as a Runnable, fixed at construction: the stored
 * selector picks the target, and run() passes it the stored object, cast to that target's class,
 * with the stored long.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

import com.eltatia.tunnel.activities.ActivityUi;

public final class EncoderTask
implements Runnable {
    // Chooses which target call run() dispatches to.
    public final int selector;
    public final Object tag;
    public final long content;

    public EncoderTask(Object tag,
                       long content,
                       int selector
    ) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final void run() {
        // Selectors 0 and 1 need tag to be an EncoderImpl; any other value takes the ActivityUi
        // branch, where a tag of another class makes the cast throw ClassCastException.
        switch (this.selector) {
            case 0: {
                EncoderImpl.뎨됫땔땵땃돳듰땩됐뎰둥된돴딻딟땥딀둥뒤땁뎰땦땦될땮드딎땄뎻땨땣돝땔드뒹딀뎻뎬땫디땦땮땡둥딤딎됴딠뒵땬딸뒷딁둬듌땝땀땄땄딸듐땵둔딸딜뎨뎻뒀딨둥듸뎹됐딹땳땡듰득뎹두딝뒛땹돼뒷땐돤뒾듨둡땀딃땭땀돨뎬딃뎨땝돵딀됩뎰뒹땠뒷딅딝뎨뎠뎹딹딃돴뎡딄돸듬딃둠돶득뒝땔뎽땠딁됨뒬딻((EncoderImpl) this.tag, this.content);
                return;
            }
            case 1: {
                EncoderImpl.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨((EncoderImpl) this.tag, this.content);
                return;
            }
            default: {
                ActivityUi.runScheduled((ActivityUi) this.tag, this.content);
            }
        }
    }
}
