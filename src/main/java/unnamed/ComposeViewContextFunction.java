/*
 * Adapts a stored AndroidComposeView, ComposeViewContext and Function2 into a two-argument
 * callback that takes a Composer and an int and passes all five values to one of two static
 * ComposeViewContext methods. The constructor fixes the choice of method, and invoke only reads
 * fields, so every call on one instance reaches the same method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;

import kotlin.jvm.functions.Function2;

public final class ComposeViewContextFunction
        implements Function2 {

    // Chooses which ComposeViewContext entry point invoke() calls
    public final int selector;

    public final AndroidComposeView view;
    public final ComposeViewContext context;
    public final Function2 function;

    public ComposeViewContextFunction(AndroidComposeView view, ComposeViewContext context, Function2 function, int selector) {
        this.selector = selector;
        this.view = view;
        this.context = context;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException when p2 is null, and a p2 that is not an Integer,
        // or a p1 that is not a Composer, throws ClassCastException.
        int intValue = (Integer) p2;
        switch (selector) {
            case 0: {
                return ComposeViewContext.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(this.view,
                        this.context, this.function, composer, intValue);
            }
            // Any selector other than 0, such as 1 or -5, takes this branch.
            default: {
                return ComposeViewContext.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.view,
                        this.context, this.function, composer, intValue);
            }
        }
    }
}
