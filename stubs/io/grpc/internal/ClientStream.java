/*
 * Stand-in for gRPC (io.grpc:grpc-core): the transport stream of a client call; only the members
 * that the glue uses.
 */
package io.grpc.internal;

import io.grpc.Compressor;
import io.grpc.Deadline;
import io.grpc.DecompressorRegistry;
import java.io.InputStream;

public interface ClientStream {
    void setAuthority(String authority);

    void setCompressor(Compressor compressor);

    void setDeadline(Deadline deadline);

    void setDecompressorRegistry(DecompressorRegistry decompressorRegistry);

    void start(ClientStreamListener listener);

    void writeMessage(InputStream message);

    void flush();

    void halfClose();

    void optimizeForDirectExecutor();
}
