/*
 * Stand-in for gRPC (io.grpc:grpc-api): an executor of tasks in order; only the members that the
 * glue uses.
 */
package io.grpc;

import java.util.concurrent.Executor;

public final class SynchronizationContext implements Executor {

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
