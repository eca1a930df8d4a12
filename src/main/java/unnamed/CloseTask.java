/*
 * Defers a close notification: run hands the stored status and metadata to the held listener's
 * onClose.
 */
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;

public final class CloseTask implements Runnable {

    public final Listener mSelector;
    public final Metadata mTag;
    public final Status mContent;

    public CloseTask(Listener selector, Status content, Metadata tag) {
        mSelector = selector;
        mContent = content;
        mTag = tag;
    }

    @Override
    public void run() {
        // Each call to run repeats the notification.
        mSelector.listener.onClose(mContent, mTag);
    }
}
