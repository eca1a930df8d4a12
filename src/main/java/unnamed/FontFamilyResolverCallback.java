/*
 * Adapts a FontFamilyResolverImpl to Kotlin's Function1, so that it can be passed where a
 * one-argument function over a TypefaceRequest is expected. Each call forwards to one of two
 * static methods on FontFamilyResolverImpl, picked by variant.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import kotlin.jvm.functions.Function1;

public final class FontFamilyResolverCallback implements Function1 {
    // Selects which of the resolver's two static handlers invoke() forwards to.
    public final int variant;
    /**
     * The resolver instance is passed on as the first argument to whichever method runs.
     */
    public final FontFamilyResolverImpl tag;

    public FontFamilyResolverCallback(FontFamilyResolverImpl fontFamilyResolverImpl, int i) {
        this.variant = i;
        this.tag = fontFamilyResolverImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 picks the first method, and every other value, including negatives, goes to the
        // default branch.
        switch (this.variant) {
            case 0:
                // The cast makes a non-null argument of any other type fail with
                // ClassCastException.
                return FontFamilyResolverImpl.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(this.tag, (TypefaceRequest) obj);
            default:
                return FontFamilyResolverImpl.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.tag, (TypefaceRequest) obj);
        }
    }
}
