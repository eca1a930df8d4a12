/*
 * Stand-in for Jetpack Compose (androidx.compose.runtime): only the members that the glue calls;
 * plain bodies, since the real ones are library internals that no served artifact exposes.
 */
package androidx.compose.runtime.snapshots;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class SnapshotStateList {
    public static Object 뎡딞득땤뒀땝딹땮뒀딝땰듼뎽뒤뎽듸딃됴땰딌돼뒷딠듰뎰딀둬듔뒤둣땭땥딻둘뎨땯딽뒻딀뒋뎰땔득뒀둣땳땹뒼땄땠득딜돴땄뒬땟뒻돶땮뒉딌뒬뒙듼따딅듽뒤돸듌땨땯디뎽될딁돳둥돨딐둣둘돴뒨듽딹도땐땐뎡딽땟듸돝뎽따땯둣되땄뒉뒉딄듼딁도뎹돤뒼뒉땬땄딸뒵든뒉땨땃땄딨됩도딐득둑듔딽땵뒛돤(Collection elements, List list) { return Unit.INSTANCE; }
}
