/*
 * Pairs a Retrofit Call with a CompletableFuture so that cancelling the future can also cancel the
 * request.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

public final class RetrofitCallFuture extends CompletableFuture {
    public final Call call;

    public RetrofitCallFuture(Call call) {
        this.call = call;
    }

    // Cancelling with interruption also cancels the underlying HTTP call
    @Override public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        // Without interruption only the future is cancelled, and the call is left untouched.
        return super.cancel(mayInterruptIfRunning);
    }
}
