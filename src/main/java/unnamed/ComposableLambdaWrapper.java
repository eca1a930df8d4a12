/*
 * Adapts a Compose-style two-argument lambda so that calling it with a Composer and an integer
 * flags value forwards the wrapper's stored state to a static function on
 * SoundEffectOnInteraction_androidKt. The constructor fixes all state, and invoke only reads it,
 * so each call with the same key reaches the same target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.SoundEffectOnInteraction_androidKt;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final int key;
    public final boolean tracked;
    public final Function2 block;
    /**
     * Passed through unchanged as the third argument of whichever target the key selects.
     */
    public final int changed;

    public ComposableLambdaWrapper(boolean tracked, Function2 block, int changed, int key) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
        this.changed = changed;
    }

    // The key selects which composable target is invoked with the stored arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int key = this.key;
        Composer composer = (Composer) obj;
        // Unboxing requires obj2 to be a non-null Integer; null throws NullPointerException and
        // any other type throws ClassCastException.
        int flags = ((Integer) obj2).intValue();
        switch (key) {
            case 0:
                return SoundEffectOnInteraction_androidKt.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.tracked, this.block, this.changed, composer, flags);
            // Every key other than 0 reaches this second target, with the same five arguments as
            // case 0.
            default:
                return SoundEffectOnInteraction_androidKt.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.tracked, this.block, this.changed, composer, flags);
        }
    }
}
