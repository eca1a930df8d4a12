/*
 * Turns a two-argument function call into a static call on one of two composer classes. The call
 * also passes a MovableContent and an object, both fixed at construction. The first invoke
 * argument is cast to Composer and the second to Integer, so any other argument types cause a
 * ClassCastException before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContent;

import kotlin.jvm.functions.Function2;

public final class MovableContentFunction implements Function2 {
    public final int selector;
    public final MovableContent movableContent;
    public final Object parameter;

    /**
     * The constructor takes the content before the int, unlike the field order, so callers must
     * pass the MovableContent, then the object, then the selector.
     */
    public MovableContentFunction(MovableContent movableContent, Object obj, int i) {
        this.selector = i;
        this.movableContent = movableContent;
        this.parameter = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The selector picks which composer implementation receives the call
        switch (this.selector) {
            case 0:
                return GapComposer.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.movableContent, this.parameter, (Composer) obj, (Integer) obj2);
            // Every value other than 0, such as 1 or -5, takes this branch.
            default:
                return LinkComposer.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨(this.movableContent, this.parameter, (Composer) obj, (Integer) obj2);
        }
    }
}
