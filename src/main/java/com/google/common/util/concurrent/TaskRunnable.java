/*
 * Bundles one of three deferred actions into a single Runnable, where the selector fixed at
 * construction picks which static helper receives the stored tag.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final int selector;
    public final Object tag;

    public TaskRunnable(Object tag, int selector) {
        this.selector = selector;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                AbstractExecutionThreadService$1.run((AbstractExecutionThreadService$1) tag );
                return;
            case 1:
                JdkFutureAdapters.ListenableFutureAdapter.runListeners((JdkFutureAdapters.ListenableFutureAdapter) tag );
                return;
            // Every selector other than 0 or 1 lands here, so tag must then be a Callable or the
            // cast throws ClassCastException.
            default:
                WrappingExecutorService.callUnchecked((Callable) tag );
                return;
        }
    }
}
