/*
 * Wraps five unrelated conversions in one java.util.Function, with the case fixed at construction;
 * apply casts its argument to the type that case expects.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableTable;
import com.wireguard.config.InetEndpoint;

import java.util.function.Function;

public final class SchemeFunction
        implements Function {
    /**
     * Values 0 to 2 read a color from a DynamicScheme, 3 resolves an InetEndpoint, and any other
     * value builds an ImmutableTable.
     */
    public final int selector;

    public SchemeFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 0:
                return MaterialDynamicColors.돵듨딐둬딁땬둥됨땡땻돸뒼땄딽뒋듨뒈땧듸땋됩땥딜듼듬득딀듻될땃뒻디뒻딤돳뒐딻따둥땱됩땰듬땬뎡돝뎬뒼뒷돠땁뎡땟딌뒀뒘딞딻딠딨땰듔돶땵뎹뒻땱땧딞딝듟땩뎹뒾땻땸땮땔땐딎딹땠땫땃땻땣둡딐듐돵땲됴딃뎻될땄땟뎡딹둠돨두딞뒈딠땬뒻듰땫둥딽뎠되되땳땰됴땦땤뎰딻땭뎹땲뒬둡뎬둑돰됫((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.돴땁돵땦듼뎬땠땔돤돰땳뎨딅땩돛돳됐돳둣돸딤딹돵뎡듰뎹돼뒹돤땝땋뎸둑됫되딤뒻뒻딨땻듽뒵뒀뎨땃뒹둠땜땤딠듼땜된뒋딤뒼돰뒈땪돠땐땋돷땱뎬땱됩땰땜땔딄땍딸뒛땫뒐딹딃땦땍땥땻땜딁딎둠딁땟돼딜땰땐땳뒼둣땵땱땨듔뒉돠됴딻뒾딄듐땋따돳딹듻된돠딀돵돝뒝땲딀듌됫땭되든득따뎸돨됴듐((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.돨듐딹듬땅돳돛땮땪듰땐땮둬들땮뒘됐땥둡뎠뒀뎽땣됴딤듽됩돴뒤됐딄뒝뒤딤듐듰뒀뎻땱뎰뒵땟딎돛땸돵땐뒵뒐뒨된둘땪돴돴땀뒀돴땱돠땪딃뎡땩땍돶뒬돸땦뒋땭땤뒈땱딝뎰뒐돵돶뒹둘돶딸듽뒼뒹됩딀땱뎽땭뎰됫된뒉듬됨돵돰둘될땝땔돝딐땤뎬됨땣땰딅듼딠돠뎽돶듬뎽딐돛돤땸뒀듨뒋땨됫뒾돤땹((DynamicScheme) obj);
            case 3:
                return ((InetEndpoint) obj).getResolved();
            default:
                // Any selector outside 0 to 3, negatives included, ends here, so the argument must
                // be an ImmutableTable.Builder or the cast throws ClassCastException.
                return ((ImmutableTable.Builder) obj).build();
        }
    }
}
