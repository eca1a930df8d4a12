/*
 * Stand-in for CameraX (androidx.camera:camera-core): the surface processor of two cameras; only
 * the members that the glue calls (plain bodies).
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.SurfaceOutput;

public final class DualSurfaceProcessor {

    public static void 뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨(DualSurfaceProcessor processor, SurfaceOutput output, SurfaceOutput.Event event) {
    }
}
