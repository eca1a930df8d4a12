/*
 * Abstract gRPC load-balancer subchannel type that declares no members itself.
 */
package unnamed;

import io.grpc.LoadBalancer;

public abstract class SubchannelBase extends LoadBalancer.Subchannel {
}
