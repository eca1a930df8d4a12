/*
 * Acts as a two-argument callback that takes a Composer and an int and forwards seven captured
 * values to one of three composable functions. The id field picks the target, and the other fields
 * are cast to the parameter types that target expects, so the captured objects must match the
 * chosen branch or a ClassCastException is thrown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposedLambda implements Function2 {
    /**
     * Values 0 and 1 call two different LifecycleEffectKt functions. Any other value calls the
     * AndroidPopup_androidKt function.
     */
    public final int id;
    public final Object tag;
    public final Object content;
    public final Object owner;
    public final Function block;
    /**
     * changed and changedFlags are passed through unchanged as the two int arguments placed just
     * before the composer.
     */
    public final int changed;
    public final int changedFlags;

    // id selects which composable this lambda re-invokes with the captured arguments
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.id) {
            default: {
                Composer composer = (Composer)object;
                // object2 must be a boxed Integer. A null value throws NullPointerException on
                // unboxing.
                int n = (Integer)object2;
                return AndroidPopup_androidKt.뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋((PopupPositionProvider)this.tag, (Function0)this.content, (PopupProperties)this.owner, (Function2)this.block, this.changed, this.changedFlags, composer, n);
            }
            case 1: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                return LifecycleEffectKt.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.tag, this.content, (LifecycleOwner)this.owner, (Function1)this.block, this.changed, this.changedFlags, composer, n);
            }
            // This case has no statements and no break, so control leaves the switch and reaches
            // the call below.
            case 0: 
        }
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        return LifecycleEffectKt.뎨될듼뒵돸딅딟도딹뒀됩땰둠땐둥돨두뒙땬딸딃땩땣듬땜땫뒤됩땤땃뎹돶뒬도뎻뒵듰됨돼될뎰딎둬딟딅딨땬땧뒉듼되됫딌되딅듻땀뎸도땄돠땠따땄땩둔딄딤두득땔땲딞땰뒾돨뎽딝된땵땭뒉땦딤뒐땵땳듽뒈땻돼딽들땧도뒻둥둡땰딝뒉딸뒛뒝둑듐땤득딝뒘땃따디뎡둥땥되땟땄돛땲둣땰뒋딟땯듟뎡둑뎠(this.tag, this.content, (LifecycleOwner)this.owner, (Function1)this.block, this.changed, this.changedFlags, composer, n);
    }

    /**
     * id is the last parameter, so new ComposedLambda(a, b, c, f, 5, 0, 1) stores id 1, changed 5
     * and changedFlags 0.
     */
    public ComposedLambda(Object object, Object object2, Object object3, Function function, int n2, int n3, int n) {
        this.id = n;
        this.tag = object;
        this.content = object2;
        this.owner = object3;
        this.block = function;
        this.changed = n2;
        this.changedFlags = n3;
    }
}
