/*
 * Adapts three static SubcomposeLayoutState functions to Kotlin's two-argument Function2, each
 * taking the stored layout state, a LayoutNode and a second value. The kind, fixed at
 * construction, selects both the function and the type the second argument is cast to; a non-null
 * argument of another type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a layout node and a second argument to one of three {@link SubcomposeLayoutState}
 * callbacks, chosen by kind.
 */
public final class SubcomposeDispatch implements Function2 {

    public final int kind;
    public final SubcomposeLayoutState layoutState;

    public SubcomposeDispatch(SubcomposeLayoutState layoutState, int kind) {
        this.kind = kind;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 expects a SubcomposeLayoutState, kind 1 a CompositionContext, and every other
        // kind a Function2 as the second argument.
        switch (kind)   {
            case 0:
                LayoutNode node = (LayoutNode) o;
                SubcomposeLayoutState state = (SubcomposeLayoutState) o1;

                return SubcomposeLayoutState.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.layoutState, node, state);
            case 1:
                LayoutNode node1 = (LayoutNode) o;
                CompositionContext context = (CompositionContext) o1;

                return SubcomposeLayoutState.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.layoutState, node1, context);
            default:
                LayoutNode node2 = (LayoutNode) o;
                Function2 content = (Function2) o1;

                // Reached for any kind other than 0 or 1, so unknown kinds are treated as content
                // functions.
                return SubcomposeLayoutState.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉(this.layoutState, node2, content);

        }
    }

}
