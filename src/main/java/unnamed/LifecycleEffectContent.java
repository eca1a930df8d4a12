/*
 * Bundles effect keys, a lifecycle owner, a callback and two integer values so they can be handed
 * on later as a two-argument function. When invoked with a Composer and an Integer, it forwards
 * everything it holds to one of two static LifecycleEffectKt functions. The stored changed value
 * picks which one; the other fields pass through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectContent implements Function2 {
    // Selects which LifecycleEffectKt function is invoked
    public final int changed;
    public final Object[] keys;
    public final LifecycleOwner owner;
    public final Function1 function;
    public final int dirty1;
    public final int dirty2;

    /**
     * The selector comes last in the parameter list, after the values it forwards.
     */
    public LifecycleEffectContent (Object[] keys, LifecycleOwner owner, Function1 function, int dirty1, int dirty2, int changed)
    {
        this.changed = changed;
        this.keys = keys;
        this.owner = owner;
        this.function = function;
        this.dirty1 = dirty1;
        this.dirty2 = dirty2;
    }

    @Override
    public final Object invoke (Object object0, Object object1)
    {
        // Only zero reaches the first target; any other value, such as 1 or -3, takes the default
        // branch.
        switch (this.changed) {
            case 0: {
                Composer $composer = (Composer) object0;
                // Unboxing requires object1 to be a non-null Integer, otherwise this line throws.
                int $changed = (Integer) object1;
                int n = dirty1;
                int n2 = dirty2;
                return LifecycleEffectKt.뎨땱듼딃든둔뒬뒨땣된둬딻땵딎딽디땋따땃뒷딐땁된땀땔듨땤둠돠뎽땤돷듽둡돛딨듻뒋딐둣듌뒵듐둑뒾됫듟딌딤될뒨둥듟땬땁뒼땄돴뒙디딐딜들둣땧듬땐딌됨딹땸뒘땪뒝뒻딀땬땡딤듟딁따들돤땝뒼뒙딌딜딨뎹땀딌뎠득땝땔땅돠돛둬뒬뒻돨둡돠땋땯돝돵땔둘됴뒹땲땻땤듬뎬뎡돶땸돳듰땭뒐땪둔듔땬(
                        keys, owner, function, n, n2, $composer, $changed
                );
            }
            default: {
                Composer $composer = (Composer) object0;
                int $changed = (Integer) object1;
                int n = dirty1;
                int n2 = dirty2;
                return LifecycleEffectKt.뎡땣땮땻둔땀딨뎸됴뎨땮듽뒼따땠듬돰듟뒉돤뒹딄딟땠돶딜딤듔드돵땃뎹듽딅둔땹듔딽듟뒛듌뎰돛든돼뎨딝돝되딠듟된돶뒋뎸뒉둔되뎬됨뒾될땩딐땀됐듼돛뒛땹딜딄뎨딹듰딜뎨듻땍딠뎸딤뒨땝듰따듐딄딤땯땮딹됨땨땧뒹땧됩땻땬듟뒹뒷돼될땐뎸도돰딨돵듟득뎽뒨듸뒘따뒛뒝뒙땐뎬돵뎰디딜땝됨두(
                        keys, owner, function, n, n2, $composer, $changed
                );
            }
        }
    }

}
