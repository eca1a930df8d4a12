/*
 * Adapts one of two targets to a single Guava function, with the kind code picking the branch. The
 * target's expected type depends on kind, and it is cast on every apply call.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class EscaperDispatch implements Function {

    // 0 looks up an edge in a value graph; anything else escapes a string.
    public final int kind;

    public final Object target;

    public EscaperDispatch(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // When kind is 0, target must be a ValueGraph and the argument an EndpointPair. Otherwise
        // the casts below throw ClassCastException.
        if (i == 0) {
            return AbstractValueGraph.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((ValueGraph) this.target, (EndpointPair) obj);
        }
        return ((Escaper) this.target).escape((String) obj);
    }
}
