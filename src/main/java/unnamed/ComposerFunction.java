/*
 * Wraps a stored value and a selector index as a Kotlin one-argument function. Each invoke passes
 * the stored value and its argument to a static helper on GapComposer or LinkComposer, chosen by
 * the index, and returns that helper's result.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function1;

public final class ComposerFunction implements Function1 {
    public final int index;
    public final Object value;

    public ComposerFunction(Object initialValue, int initialIndex) {
        this.index = initialIndex;
        this.value = initialValue;
    }

    @Override
    public final Object invoke(Object input) {
        // index 0 delegates to GapComposer, any other index to LinkComposer
        switch (index) {
            case 0:
                return GapComposer.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨(value, input);
            // Any nonzero index, negatives included, takes this branch.
            default:
                return LinkComposer.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉(value, input);
        }
    }
}
