/*
 * Wraps one of three static MeasurePassDelegate calls as a no-argument Kotlin function, each
 * applied to the delegate captured at construction.
 */
package unnamed;

import androidx.compose.ui.node.MeasurePassDelegate;

import kotlin.jvm.functions.Function0;

public final class TagSupplier
        implements Function0 {
    /**
     * Values 0 and 1 pick their own cases; any other value, negatives included, runs the last
     * call.
     */
    public final int selector;
    /**
     * Passed unchanged to whichever static call the selector picks, on every invoke.
     */
    public final MeasurePassDelegate tag;

    public TagSupplier(MeasurePassDelegate measurePassDelegate, int i) {
        this.selector = i;
        this.tag = measurePassDelegate;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return MeasurePassDelegate.뎡딞득땤뒀땝딹땮뒀딝땰듼뎽뒤뎽듸딃됴땰딌돼뒷딠듰뎰딀둬듔뒤둣땭땥딻둘뎨땯딽뒻딀뒋뎰땔득뒀둣땳땹뒼땄땠득딜돴땄뒬땟뒻돶땮뒉딌뒬뒙듼따딅듽뒤돸듌땨땯디뎽될딁돳둥돨딐둣둘돴뒨듽딹도땐땐뎡딽땟듸돝뎽따땯둣되땄뒉뒉딄듼딁도뎹돤뒼뒉땬땄딸뒵든뒉땨땃땄딨됩도딐득둑듔딽땵뒛돤(tag);
            case 1:
                return MeasurePassDelegate.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨(tag);
            default:
                return MeasurePassDelegate.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(tag);
        }
    }
}
