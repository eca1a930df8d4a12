/*
 * Serves as either a critical section run under a SynchronizationGuard or a Task success listener,
 * depending on which constructor built it. In the first role, execute() casts the stored fields
 * and forwards the owning Uploader, the Iterable of work, the TransportContext and the delay to a
 * static Uploader method, returning its result. In the second role, onSuccess forwards the owning
 * PersistentConnectionImpl, the delay, both Tasks and the result to a static
 * PersistentConnectionImpl method. Fields are typed Object so both constructors can share them.
 * Calling the callback that does not match the constructor makes the casts throw
 * ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.connection.PersistentConnectionImpl;

public final class UploadTask implements OnSuccessListener, SynchronizationGuard.CriticalSection {
    public final Object owner;
    public final Object work;
    public final Object context;
    public final long delayMillis;

    /**
     * Use with execute(): work must hold an Iterable and context a TransportContext.
     */
    public UploadTask(Uploader owner, Iterable work, TransportContext context, long delayMillis) {
        this.owner = owner;
        this.work = work;
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object execute() {
        Iterable iterable = (Iterable)this.work;
        return Uploader.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(
                (Uploader)this.owner,
                iterable,
                (TransportContext)this.context,
                this.delayMillis
        );
    }

    @Override
    public void onSuccess(Object param) {
        // A Void value can only be null, so the cast never fails.
        Void result = (Void)param;
        Task task = (Task)this.work;
        PersistentConnectionImpl.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(
                (PersistentConnectionImpl)this.owner,
                this.delayMillis,
                task,
                (Task)this.context,
                result
        );
    }

    /**
     * Use with onSuccess. The arguments arrive as delay, work, context, but are forwarded as
     * delay, work, context in that same order after the owner.
     */
    public UploadTask(PersistentConnectionImpl owner, long delayMillis, Task work, Task context) {
        this.owner = owner;
        this.delayMillis = delayMillis;
        this.work = work;
        this.context = context;
    }
}
