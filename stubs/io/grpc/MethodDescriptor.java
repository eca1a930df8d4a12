/*
 * Stand-in for gRPC (io.grpc:grpc-api): a method's description; only the members that the glue
 * uses.
 */
package io.grpc;

import java.io.InputStream;

public final class MethodDescriptor<ReqT, RespT> {

    public InputStream streamRequest(ReqT requestMessage) {
        return null;
    }
}
