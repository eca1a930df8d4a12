/*
 * Applies one fixed operation to the stream inside each reported MessageStream.
 */
package unnamed;

public final class StreamActionRunner implements UsageCallback {
    public final int action;

    public StreamActionRunner(int action) {
        this.action = action;
    }

    @Override
    public final void report(MessageStream messageStream) {
        // Action 0 flushes and 1 half-closes. Any other value calls optimizeForDirectExecutor, so
        // unexpected codes never fail.
        switch (this.action) {
            case 0:
                messageStream.stream.flush();
                return;
            case 1:
                messageStream.stream.halfClose();
                return;
            default:
                messageStream.stream.optimizeForDirectExecutor();
                return;
        }
    }
}
