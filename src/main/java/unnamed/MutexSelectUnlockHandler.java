/*
 * The handler that a mutex's select clause runs when its lock is cancelled: it unlocks the mutex
 * for the owner that took it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.MutexImpl;

public final class MutexSelectUnlockHandler implements Function3 {
    public final MutexImpl mutex;
    public final Object owner;
    public final int kind;

    public MutexSelectUnlockHandler(MutexImpl mutex, Object owner, int kind) {
        this.mutex = mutex;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        mutex.unlock(owner);
        return Unit.INSTANCE;
    }
}
