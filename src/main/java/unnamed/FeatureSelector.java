/*
 * Implements a Kotlin no-argument function whose int, fixed at construction, picks one of three
 * static calls to run on each invoke. The result comes back as a plain Object, so callers must
 * cast it to whatever the chosen call yields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorComposeKt;
import androidx.window.area.WindowAreaController;
import androidx.window.layout.WindowInfoTracker;

import kotlin.jvm.functions.Function0;

public final class FeatureSelector implements Function0 {
    /**
     * Values 0 and 2 pick the explicit cases; any other value falls through to the default
     * branch.
     */
    public final int selector;

    public FeatureSelector(int selector) {
        this.selector = selector;
    }

    // The selector value picks which provider this supplier delegates to.
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return VectorComposeKt.뎨땋된땫딜딜땮듔든득됫뒻뒬땃돰땔땠땫뒉딜돛둑땅뒙든듨땁딁땧땦뒼딎듨딽되땩뒤됐땫돳뎻뎨듰딞됐뎸땯뎻땸뎨땋딞뎰딠딅뒐됩뒐뎡뒹딅딞뎽땅둑땟땧땣듸됨뒷땤딀뒉돨딎둠됫딁땳뎰됨땁땧되땔들뒻뎠땨뎠딜뒘땻땤뎰돤딜땦땩딃돸둣땣됐듐땃뒛뒷둔두땃딽땤됐딻땝둔딞뎽돝된땫뒻뎬돛땨딹든듌();
            case 2:
                return WindowAreaController.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸();
            default:
                return WindowInfoTracker.Companion.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸();
        }
    }
}
