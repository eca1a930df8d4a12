/*
 * Relays cache removal notifications to a wrapped listener, handing the executor, the listener and
 * each notification together to a RemovalListeners helper.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

// A RemovalListener that passes through to another listener via an Executor.
public final class ExecutorRemovalListener implements RemovalListener{
    public final Executor executor;
    public final RemovalListener listener;

    /**
     * The arguments come in the order listener, then executor, which is the reverse of the field
     * order, so callers must not swap them.
     */
    public ExecutorRemovalListener(RemovalListener removalListener,Executor executor){
        this.executor=executor;
        this.listener=removalListener;
    }

    @Override
    public final void onRemoval(RemovalNotification notification){
        RemovalListeners.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(executor,listener,notification);
    }
}
