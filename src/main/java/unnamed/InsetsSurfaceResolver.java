/*
 * Adapts one stored object to a future resolver: completion goes to a static
 * DefaultSurfaceProcessor helper with the object cast to that processor, with the selector and tag
 * unchanged.
 */
package unnamed;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/* The held object is a DefaultSurfaceProcessor. */
public final class InsetsSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final Object content;
    public final int selector;
    public final int tag;

    /**
     * Argument order is object, then selector, then tag.
     */
    public InsetsSurfaceResolver(Object obj, int i, int i2) {
        this.selector = i;
        this.content = obj;
        this.tag = i2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Throws ClassCastException if the held object is not a DefaultSurfaceProcessor; the
        // helper's return value becomes the future tag.
        return DefaultSurfaceProcessor.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨((DefaultSurfaceProcessor) this.content, this.selector, this.tag, completer);
    }
}
