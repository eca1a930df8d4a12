/*
 * Adapts a FirebaseAppCheckTokenProvider to two Firebase callback interfaces. When a deferred
 * provider becomes available or a token result changes, the call is forwarded to a static method
 * on the provider class along with the stored provider instance.
 */
package unnamed;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AppCheckTokenBridge implements AppCheckTokenListener, Deferred.DeferredHandler {

    /**
     * Fixed at construction and passed as the first argument to both static forwards.
     */
    public final FirebaseAppCheckTokenProvider provider;

    public AppCheckTokenBridge(FirebaseAppCheckTokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public void handle(Provider provider) {
        FirebaseAppCheckTokenProvider.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.provider, provider);
    }

    @Override
    public void onAppCheckTokenChanged(AppCheckTokenResult result) {
        FirebaseAppCheckTokenProvider.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.provider, result);
    }
}
