/*
 * One Function3 serves several three-argument callbacks: the constructor fixes a target and an id,
 * and each invoke call switches on that id to choose the action and which arguments it uses.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CoroutineLambdaDispatch implements Function3 {
    /**
     * Values 0 to 3 have their own case; any other value, negatives included, falls to the default
     * release.
     */
    public final int id;
    public final Object target;

    public CoroutineLambdaDispatch(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object first, Object second, Object third) {
        switch (id) {
            case 0: // BufferedChannel select handler
                // The second argument is ignored; only the select instance and the third argument
                // reach the handler.
                return new ChannelSelectCancelHandler((BufferedChannel) target, (SelectInstance) first, third);
            case 1: // forwards the cause to the wrapped handler
                ((Function1) target).invoke((Throwable) first);
                return Unit.INSTANCE;
            case 2: // MovableContent
                return MovableContentKt.뎡땣땮땻둔땀딨뎸됴뎨땮듽뒼따땠듬돰듟뒉돤뒹딄딟땠돶딜딤듔드돵땃뎹듽딅둔땹듔딽듟뒛듌뎰돛든돼뎨딝돝되딠듟된돶뒋뎸뒉둔되뎬됨뒾될땩딐땀됐듼돛뒛땹딜딄뎨딹듰딜뎨듻땍딠뎸딤뒨땝듰따듐딄딤땯땮딹됨땨땧뒹땧됩땻땬듟뒹뒷돼될땐뎸도돰딨돵듟득뎽뒨듸뒘따뒛뒝뒙땐뎬돵뎰디딜땝됨두((Function3) target,
                        first, (Composer) second, (Integer) third);
            case 3: // MutexImpl
                // Only the second argument is passed, with the fixed value 1.
                return new MutexSelectUnlockHandler((MutexImpl) target, second, 1);
            // Unlike the other cases, the result here is always Unit.
            default: // SemaphoreAndMutexImpl
                ((SemaphoreAndMutexImpl) target).release();
                return Unit.INSTANCE;
        }
    }
}
