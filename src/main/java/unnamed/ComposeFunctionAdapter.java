/*
 * Adapts a four-argument content function to the two-argument composer-and-flags shape. Each
 * invocation passes the stored content and key to a VectorPainterKt helper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeFunctionAdapter implements Function2 {
    public final Function4 content;
    public final long key;

    public ComposeFunctionAdapter(long key, Function4 function) {
        content = function;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer argument throws ClassCastException here, and a null or non-Integer flag
        // value fails on the unboxing cast below.
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        return VectorPainterKt.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(content,
                key, composer, intValue);
    }
}
