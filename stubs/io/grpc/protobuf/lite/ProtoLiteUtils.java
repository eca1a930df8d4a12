/*
 * Stand-in for gRPC (io.grpc:grpc-protobuf-lite): the protobuf-lite helpers, with the registry
 * public; only the members that the glue uses.
 */
package io.grpc.protobuf.lite;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoLiteUtils {
    public static volatile ExtensionRegistryLite globalRegistry = ExtensionRegistryLite.getEmptyRegistry();
}
