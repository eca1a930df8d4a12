/*
 * Several lifecycle observers share this one class. The constructor stores two untyped arguments
 * and a selector. On each lifecycle event, both arguments are cast to the types the selected case
 * expects and passed, with the owner and event, to a static handler on an androidx class. All
 * fields are final, so an instance always routes to the same handler.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.State;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlinx.coroutines.Job;

public final class StateObserver implements LifecycleEventObserver {
    /**
     * Only 0, 1 and 2 have their own cases; every other value, negatives included, takes the
     * MenuHostHelper default.
     */
    public final int selector;
    /**
     * The first handler argument, whose required type depends on the selector, such as
     * OnBackPressedDispatcher for 0.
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
            case 0:
                ComponentActivity.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((OnBackPressedDispatcher) this.tag, (ComponentActivity) this.content, lifecycleOwner, event);
                return;
            case 1:
                LifecycleController.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((LifecycleController) this.tag, (Job) this.content, lifecycleOwner, event);
                return;
            case 2:
                LifecycleEffectKt.뎨땋된땫딜딜땮듔든득됫뒻뒬땃돰땔땠땫뒉딜돛둑땅뒙든듨땁딁땧땦뒼딎듨딽되땩뒤됐땫돳뎻뎨듰딞됐뎸땯뎻땸뎨땋딞뎰딠딅뒐됩뒐뎡뒹딅딞뎽땅둑땟땧땣듸됨뒷땤딀뒉돨딎둠됫딁땳뎰됨땁땧되땔들뒻뎠땨뎠딜뒘땻땤뎰돤딜땦땩딃돸둣땣됐듐땃뒛뒷둔두땃딽땤됐딻땝둔딞뎽돝된땫뒻뎬돛땨딹든듌((Lifecycle.Event) this.tag, (State) this.content, lifecycleOwner, event);
                return;
            default:
                MenuHostHelper.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫((MenuHostHelper) this.tag, (MenuProvider) this.content, lifecycleOwner, event);
                return;
        }
    }
}
