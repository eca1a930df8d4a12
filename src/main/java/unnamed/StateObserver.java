/*
 * Several lifecycle observers share this one class. The constructor stores two untyped arguments
 * and a selector. On each lifecycle event, both arguments are cast to the types the selected case
 * expects and passed, with the owner and event, to a static handler on an androidx class. All
 * fields are final, so an instance always routes to the same handler.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

public final class StateObserver implements LifecycleEventObserver {
    /**
     * Only 2 has its case; every other value, negatives included, leaves the event unhandled.
     */
    public final int selector;
    /**
     * The first handler argument, whose required type depends on the selector, a
     * Lifecycle.Event for 2.
     */
    public final Object tag;
    /**
     * A type that does not match the selector throws ClassCastException only when an event
     * arrives, not at construction.
     */
    public final Object content;

    public StateObserver(Object tag, Object content, int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
    }

    // Forwards the lifecycle event to the callback chosen by the selector.
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.selector) {
            case 2:
                LifecycleEffectKt.뎨땋된땫딜딜땮듔든득됫뒻뒬땃돰땔땠땫뒉딜돛둑땅뒙든듨땁딁땧땦뒼딎듨딽되땩뒤됐땫돳뎻뎨듰딞됐뎸땯뎻땸뎨땋딞뎰딠딅뒐됩뒐뎡뒹딅딞뎽땅둑땟땧땣듸됨뒷땤딀뒉돨딎둠됫딁땳뎰됨땁땧되땔들뒻뎠땨뎠딜뒘땻땤뎰돤딜땦땩딃돸둣땣됐듐땃뒛뒷둔두땃딽땤됐딻땝둔딞뎽돝된땫뒻뎬돛땨딹든듌((Lifecycle.Event) this.tag, (State) this.content, lifecycleOwner, event);
                return;
        }
    }
}
