/*
 * The one tracer that a StreamTracerFactory hands out for every stream.
 */
package unnamed;

import io.grpc.ClientStreamTracer;

public class StreamTracerOwner extends ClientStreamTracer {
}
