/*
 * The two streams that the stream callbacks (UsageCallback) act on: stream takes the call
 * settings, flush, half-close and direct-executor hint; selector is started and written to.
 */
package unnamed;

import io.grpc.internal.ClientStream;

public final class MessageStream {
    public final ClientStream stream;
    public final ClientStream selector;

    public MessageStream(ClientStream stream, ClientStream selector) {
        this.stream = stream;
        this.selector = selector;
    }
}
