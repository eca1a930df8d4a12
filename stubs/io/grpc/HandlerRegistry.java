/*
 * Stand-in for gRPC (io.grpc:grpc-api): a registry of server methods; only the members that the
 * glue uses.
 */
package io.grpc;

import java.util.Collections;
import java.util.List;

public abstract class HandlerRegistry {

    public List getServices() {
        return Collections.emptyList();
    }

    public abstract ServerMethodDefinition lookupMethod(String methodName, String authority);
}
