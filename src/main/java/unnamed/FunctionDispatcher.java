/*
 * Packs several unrelated three-argument callbacks into one Function3, choosing the body by an
 * integer kind fixed at construction. Each body casts the three invoke arguments and the two
 * stored objects to the types its kind expects, then hands them to one library or helper call. The
 * caller must pair kind with matching objects, or invoke throws ClassCastException.
 */
package unnamed;

import android.text.Spannable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.sync.MutexImpl;

public final class FunctionDispatcher implements Function3 {
    // Selects which body invoke runs.
    public final int kind;
    /**
     * A Function1 for kinds 0 and 3, a MutexImpl for kind 1, otherwise a Spannable; it is
     * cast afresh on every invoke.
     */
    public final Object target;
    /**
     * The element for kind 0, the lock owner for kind 1, a
     * RequestDisallowInterceptTouchEvent for kind 3, otherwise a Function4.
     */
    public final Object argument;

    /**
     * Kind comes last here, unlike the field order, and nothing is checked, so a mismatch shows
     * only at invoke.
     */
    public FunctionDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 0, 1 and 3 return from their own case; any other value falls through to the span-style
        // path below, so an unknown kind raises no error.
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable)first;
                CoroutineContext coroutineContext = (CoroutineContext)third;
                Function1 function1 = (Function1)target;
                Object element = argument;
                // Only the stored element and the context reach the callback; the throwable is not
                // forwarded.
                OnUndeliveredElementKt.callUndeliveredElement(function1, element, coroutineContext);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable)first;
                CoroutineContext coroutineContext = (CoroutineContext)third;
                MutexImpl mutexImpl = (MutexImpl)target;
                Object owner = argument;
                mutexImpl.unlock(owner);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier)first;
                Composer composer = (Composer)second;
                // Unboxing throws NullPointerException if the third argument is null.
                int changed = (Integer)third;
                Function1 function1 = (Function1)target;
                RequestDisallowInterceptTouchEvent requestDisallowInterceptTouchEvent = (RequestDisallowInterceptTouchEvent)argument;
                return PointerInteropFilter_androidKt.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(function1, requestDisallowInterceptTouchEvent, modifier, composer, changed);
            }
        }
        // For example, a SpanStyle with 2 and 5 passes start 2 and end 5, with the stored
        // Spannable and Function4, to the helper.
        SpanStyle spanStyle = (SpanStyle)first;
        int start = (Integer)second;
        int end = (Integer)third;
        Spannable spannable = (Spannable)target;
        Function4 function4 = (Function4)argument;
        return SpannableExtensions_androidKt.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(spannable, function4, spanStyle, start, end);
    }
}
