/*
 * A gRPC handler registry that holds no services. getServices returns an empty immutable list, and
 * lookupMethod returns null for every name and authority.
 */
package unnamed;

import io.grpc.HandlerRegistry;
import io.grpc.ServerMethodDefinition;

import java.util.Collections;
import java.util.List;

public final class EmptyHandlerRegistry extends HandlerRegistry {
    @Override
    public final List getServices() {
        return Collections.emptyList();
    }

    @Override
    public final ServerMethodDefinition lookupMethod(String methodName, String authority) {
        return null;
    }
}
