/*
 * Wraps a SafeWindowExtensionsProvider as a Kotlin Function0, so a call to one of the provider's
 * two static routines is deferred until invoke runs. The state given at construction picks the
 * routine, and its result is returned as an Object without further handling.
 */
package unnamed;

import androidx.window.SafeWindowExtensionsProvider;

import kotlin.jvm.functions.Function0;

public final class WindowExtensionsSupplier implements Function0 {
    // Selects which provider routine is invoked
    public final int state;
    public final SafeWindowExtensionsProvider provider;

    public WindowExtensionsSupplier(SafeWindowExtensionsProvider safeWindowExtensionsProvider, int i) {
        this.state = i;
        this.provider = safeWindowExtensionsProvider;
    }

    @Override
    public final Object invoke() {
        // State 0 selects the first routine; any other value, negative or large, goes to the
        // default branch, so every instance returns a result from one of the two routines.
        switch (this.state) {
            case 0: {
                SafeWindowExtensionsProvider safeWindowExtensionsProvider = this.provider;
                return SafeWindowExtensionsProvider.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(safeWindowExtensionsProvider);
            } default: {
                SafeWindowExtensionsProvider safeWindowExtensionsProvider2 = this.provider;
                return SafeWindowExtensionsProvider.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(safeWindowExtensionsProvider2);
            }
        }
    }
}
