/*
 * Declares one decoding operation over a gRPC ReadableBuffer that may throw IOException.
 */
package unnamed;

import io.grpc.internal.ReadableBuffer;

import java.io.IOException;

public interface BufferDecoder {

    int decode(ReadableBuffer buffer, int index, Object target, int count) throws IOException;

}
