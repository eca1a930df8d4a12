/*
 * Stand-in for Jetpack Compose graphics (androidx.compose.ui:ui-graphics): only the members that
 * the glue calls; plain bodies, since the real ones are library internals that no served artifact
 * exposes.
 */
package androidx.compose.ui.graphics.vector;

import kotlin.Unit;

public final class VectorComposeKt {
    public static Object 뎨땋된땫딜딜땮듔든득됫뒻뒬땃돰땔땠땫뒉딜돛둑땅뒙든듨땁딁땧땦뒼딎듨딽되땩뒤됐땫돳뎻뎨듰딞됐뎸땯뎻땸뎨땋딞뎰딠딅뒐됩뒐뎡뒹딅딞뎽땅둑땟땧땣듸됨뒷땤딀뒉돨딎둠됫딁땳뎰됨땁땧되땔들뒻뎠땨뎠딜뒘땻땤뎰돤딜땦땩딃돸둣땣됐듐땃뒛뒷둔두땃딽땤됐딻땝둔딞뎽돝된땫뒻뎬돛땨딹든듌() { return Unit.INSTANCE; }
}
