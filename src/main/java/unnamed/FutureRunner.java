/*
 * Computes one value from a ResultSource, chosen by kind, and completes the given SettableFuture
 * with it when run.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import io.grpc.Attributes;

public final class FutureRunner implements Runnable {
    // Selects which value of the holder is computed and delivered to the future
    public final int kind;
    public final ResultSource holder;
    public final SettableFuture result;


    public FutureRunner(ResultSource holder, SettableFuture result, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run() {
        // If the ResultSource call throws, the exception leaves run and the future is never set,
        // so anything waiting on it gets no result.
        switch (kind) {
            case 0:
                {
                    String s = ResultSource.retryExecutor(holder);
                    result.set(s);
                    break;
                }
            case 1:
                {
                    Boolean b = ResultSource.connectionRefused(holder);
                    result.set(b);
                    break;
                }
            case 2:
                {
                    Boolean b = ResultSource.streamRetry(holder);
                    result.set(b);
                    break;
                }
            // Any kind other than 0, 1 or 2, for example 3 or -1, lands here and delivers
            // Attributes.
            default:
                {
                    Attributes attributes = ResultSource.watchAuthority(holder);
                    result.set(attributes);
                    break;
                }
        }
    }
}
