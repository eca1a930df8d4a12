/*
 * A picker that answers every pick with the one result it was given.
 */
package unnamed;

import io.grpc.LoadBalancer;

public final class StaticResultPicker extends LoadBalancer.SubchannelPicker {
    public final LoadBalancer.PickResult result;

    public StaticResultPicker(LoadBalancer.PickResult result) {
        this.result = result;
    }

    @Override
    public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
        return result;
    }
}
