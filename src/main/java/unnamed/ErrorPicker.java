/*
 * A gRPC subchannel picker that fails every pick with the Status given at construction.
 */
package unnamed;

import io.grpc.LoadBalancer;
import io.grpc.Status;

public final class ErrorPicker extends LoadBalancer.SubchannelPicker {
    public final Status status;

    public ErrorPicker(Status status) {
        this.status = status;
    }

    @Override
    public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
        // The args are never read.
        return LoadBalancer.PickResult.withError(status);
    }
}
