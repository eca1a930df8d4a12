/*
 * Routes each lifecycle event to a static handler. The int kind, fixed at
 * construction, picks the handler. The stored target is cast to the type that handler expects and
 * passed along with the source and event.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewCompositionObserver implements LifecycleEventObserver {

    /**
     * Every value selects the AbstractComposeView handler.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in onStateChanged throws ClassCastException on
     * the first delivered event.
     */
    public final Object target;

    public ViewCompositionObserver(Object obj, int i){
        this.kind=i;
        this.target=obj;
    }
    
    // Forwards the lifecycle event to the handler selected by kind.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            default:
                ViewCompositionStrategy_androidKt.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫((AbstractComposeView) this.target, source, event);
                return;
        }
    }
}
