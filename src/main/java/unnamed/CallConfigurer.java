/*
 * Pushes one stored setting onto a message stream: the constructor records a mode and a value, and
 * report uses the mode to pick the stream setter.
 */
package unnamed;

import io.grpc.Compressor;
import io.grpc.Deadline;
import io.grpc.DecompressorRegistry;

public final class CallConfigurer implements UsageCallback {
    public final int mode;

    public final Object value;

    public CallConfigurer(Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }

    @Override
    public final void report(MessageStream messageStream) {
        // Mode 0 sets authority, 1 compressor, 2 deadline; the value's type must match or the cast
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                messageStream.stream.setAuthority((String) this.value);
                return;
            case 1:
                messageStream.stream.setCompressor((Compressor) this.value);
                return;
            case 2:
                messageStream.stream.setDeadline((Deadline) this.value);
                return;
            // Any other mode, such as 3 or -1, sets the decompressor registry.
            default:
                messageStream.stream.setDecompressorRegistry((DecompressorRegistry) this.value);
                return;
        }
    }
}
