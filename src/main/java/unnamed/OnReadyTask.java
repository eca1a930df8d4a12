/*
 * Defers a ready notification, calling the held listener's onReady each time run executes.
 */
package unnamed;

public final class OnReadyTask implements Runnable {

    public final Listener mSelector;

    public OnReadyTask(Listener selector) {
        mSelector = selector;
    }

    @Override
    public void run() {
        mSelector.listener.onReady();
    }
}
