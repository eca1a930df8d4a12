/*
 * Holds the captured arguments for one of three composable calls and replays the chosen call each
 * time Compose invokes it with a Composer and an int. The constructor used fixes which call runs:
 * the eight-argument constructor takes the selector from its caller, and the seven-argument one
 * always sets it to 2, the AndroidView_androidKt branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback; the selector decides which captured composable call is replayed.
public final class ContentLambda implements Function2 {

    public final Object content;
    public final Function1 function;
    public final int flags;
    public final Object data;
    public final Object owner;
    public final int key;
    public final int selector;
    public final Object tag;

    @Override
    public final Object invoke(final Object function, final Object content) {
        int selector = this.selector;
        switch (selector) {
            // Selectors 0 and 1 pass the same nine arguments, in the same order, to two different
            // LifecycleEffectKt functions.
            case 0: {
                return LifecycleEffectKt.뎨돸뒘둬땭돳땵돶됴듰뒼땐땋듨뒛돶둘땥땨뒨둔땲딠되뎨듻들딌둣땰도뒾딜둑땲뒐돛뎸딝땩딎듸뎹뒋듬딜땭뒛듟둬됫땔딎뒐땬뒙뒙딸돷딹돸돵딁땬땍듬득땅땫듸땍땝딀듨둡득뒀둡돶딽도뒤땐듰뎹딄뒙도돼뎰뒋뎻땸땲땸돨땨돰듻드둠돵뒼땤딠둘둔됩딁뒻땪땹돠뒷뒵되뎽뒋돨듼땸될땩돨돶땪돳돷땁딎(this.tag, this.content, this.data, (LifecycleOwner)this.owner, this.function, this.key, this.flags, (Composer)function, (int)content);
            }
            case 1: {
                return LifecycleEffectKt.뎨됫땔땵땃돳듰땩됐뎰둥된돴딻딟땥딀둥뒤땁뎰땦땦될땮드딎땄뎻땨땣돝땔드뒹딀뎻뎬땫디땦땮땡둥딤딎됴딠뒵땬딸뒷딁둬듌땝땀땄땄딸듐땵둔딸딜뎨뎻뒀딨둥듸뎹됐딹땳땡듰득뎹두딝뒛땹돼뒷땐돤뒾듨둡땀딃땭땀돨뎬딃뎨땝돵딀됩뎰뒹땠뒷딅딝뎨뎠뎹딹딃돴뎡딄돸듬딃둠돶득뒝땔뎽땠딁됨뒬딻(this.tag, this.content, this.data, (LifecycleOwner)this.owner, this.function, this.key, this.flags, (Composer)function, (int)content);
            }
            // Every selector other than 0 or 1 lands here, and the casts need tag to be a Modifier
            // and content, data and owner to be Function1, which the seven-argument constructor
            // ensures.
            default: {
                return AndroidView_androidKt.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.function, (Modifier)this.tag, (Function1)this.content, (Function1)this.data, (Function1)this.owner, this.key, this.flags, (Composer)function, (int)content);
            }
        }
    }

    public ContentLambda(final Object tag, final Object content, final Object data, final LifecycleOwner owner, final Function1 function, final int key, final int flags, final int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
        this.data = data;
        this.owner = owner;
        this.function = function;
        this.key = key;
        this.flags = flags;
    }

    /**
     * The fields are reused across call shapes, so tag holds the modifier and owner holds a
     * Function1 here.
     */
    public ContentLambda(final Function1 function, final Modifier modifier, final Function1 content, final Function1 data, final Function1 owner, final int key, final int flags) {
        this.selector = 2;
        this.function = function;
        this.tag = modifier;
        this.content = content;
        this.data = data;
        this.owner = owner;
        this.key = key;
        this.flags = flags;
    }
}
