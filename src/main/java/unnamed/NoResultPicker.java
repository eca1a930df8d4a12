/*
 * A gRPC subchannel picker that never chooses a subchannel and answers every pick with an empty
 * result.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import io.grpc.LoadBalancer;

public final class NoResultPicker extends LoadBalancer.SubchannelPicker {
    @Override
    public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
        // The args are ignored, so each call gives the same no-result outcome.
        return LoadBalancer.PickResult.withNoResult();
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(NoResultPicker.class);
        String obj = stringHelper.toString();
        return obj;
    }
}
