/*
 * A Firebase Provider whose get() result depends on a selector fixed at construction. Selector 0
 * passes the stored tag as a String to a static method on ComponentDiscovery. Any other value
 * passes it as a FirebaseApp to FirebaseInstallations.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsProvider implements Provider {
    public final int selector;
    /**
     * A tag of the wrong type for the selector fails with ClassCastException only when get() runs.
     */
    public final Object tag;

    public InstallationsProvider(Object tag, int selector) {
        this.selector = selector;
        this.tag = tag;
    }

    // Produces the value chosen by the selector from the stored argument.
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return ComponentDiscovery.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((String) this.tag);
            default:
                return FirebaseInstallations.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨((FirebaseApp) this.tag);
        }
    }
}
