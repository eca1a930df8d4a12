/*
 * Guards a SerializingExecutor's integer state through an atomic field updater: one caller claims
 * it by moving 0 to -1, then hands it back.
 */
package unnamed;

import io.grpc.internal.SerializingExecutor;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ExecutorStateGuard extends ExecutorStateBase {

    public final AtomicIntegerFieldUpdater stateUpdater;

    public ExecutorStateGuard(AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        stateUpdater = atomicIntegerFieldUpdater;
    }

    @Override
    public final boolean tryAcquire(SerializingExecutor serializingExecutor) {
        // Fails, leaving the state untouched, unless it is exactly 0.
        return stateUpdater.compareAndSet(serializingExecutor, 0, -1);
    }

    @Override
    public final void release(SerializingExecutor serializingExecutor) {
        // Writes 0 without checking the current value.
        stateUpdater.set(serializingExecutor, 0);
    }
}
