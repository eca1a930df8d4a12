/*
 * Adapts a FocusRestorerNode to Kotlin's Function1, so that it can be passed where a one-argument
 * function over a FocusEnterExitScope is expected. Each call forwards to one of two static methods
 * on FocusRestorerNode.
 */
package unnamed;

import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusRestorerNode;

import kotlin.jvm.functions.Function1;

public final class FocusRestorerCallback implements Function1 {
    // Selects which of the node's two static handlers invoke() forwards to.
    public final int variant;
    /**
     * Passed unchanged as the first argument to the chosen static method.
     */
    public final FocusRestorerNode tag;

    public FocusRestorerCallback(FocusRestorerNode focusRestorerNode, int i) {
        this.variant = i;
        this.tag = focusRestorerNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 selects the first method, and every other value goes to the default branch.
        switch (this.variant) {
            case 0:
                // A non-null argument that is not a FocusEnterExitScope throws ClassCastException
                // before any method runs.
                return FocusRestorerNode.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.tag, (FocusEnterExitScope) obj);
            default:
                return FocusRestorerNode.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉(this.tag, (FocusEnterExitScope) obj);
        }
    }
}
