/*
 * A gRPC subchannel picker that fails every pick with the status taken from a
 * ConnectivityStateInfo. It builds the error PickResult once and returns that same instance on
 * each call.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import io.grpc.ConnectivityStateInfo;
import io.grpc.LoadBalancer;

public final class ErrorSubchannelPicker extends LoadBalancer.SubchannelPicker {
  public final LoadBalancer.PickResult errorResult;

  public ErrorSubchannelPicker(ConnectivityStateInfo result) {
    this.errorResult = LoadBalancer.PickResult.withError(result.getStatus());
  }

  @Override
  public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
    // The args are ignored, so every pick gets the same error.
    return this.errorResult;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(ErrorSubchannelPicker.class).add("errorResult", this.errorResult).toString();
  }
}
