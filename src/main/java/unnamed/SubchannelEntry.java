/*
 * A subchannel with the health listener that watches it.
 */
package unnamed;

import io.grpc.LoadBalancer;

public final class SubchannelEntry {
    public final LoadBalancer.Subchannel subchannel;
    public SubchannelHealthListener healthListener;

    public SubchannelEntry(LoadBalancer.Subchannel subchannel) {
        this.subchannel = subchannel;
    }
}
