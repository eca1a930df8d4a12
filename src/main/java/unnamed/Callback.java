/*
 * Holds the handler that CallbackRunner executes.
 */
package unnamed;

public final class Callback {
    public final Handler handler;

    public Callback(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void execute();
    }
}
