/*
 * Adapts one stored object to two callback interfaces. Window insets go to a static SearchView
 * helper with the object cast to margin layout params, while future completion goes to a static
 * DefaultSurfaceProcessor helper with the object cast to that processor. Both paths pass the
 * selector and tag unchanged, so the held object must match whichever callback the instance is
 * registered as.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

/* Shared callback: the held object is either margin layout params or a DefaultSurfaceProcessor, depending on use. */
public final class InsetsSurfaceResolver implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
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

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Throws ClassCastException if the held object is not margin layout params; the helper's
        // insets result is returned as is.
        return SearchView.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫((ViewGroup.MarginLayoutParams) this.content, this.selector, this.tag, view, windowInsetsCompat);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Throws ClassCastException if the held object is not a DefaultSurfaceProcessor; the
        // helper's return value becomes the future tag.
        return DefaultSurfaceProcessor.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨((DefaultSurfaceProcessor) this.content, this.selector, this.tag, completer);
    }
}
