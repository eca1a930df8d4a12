/*
 * Runnable that executes a Callback's handler when run.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final Callback callback;

    public CallbackRunner(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null callback throws here, not at construction.
        callback.handler.execute();
    }
}
