/*
 * The state that the pick-first pickers share: the balancer helper, the last state reported to it,
 * and the request for a connection.
 */
package unnamed;

import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;

public class SharedPickerState {
    public final LoadBalancer.Helper helper;
    public ConnectivityState currentState;

    public SharedPickerState(LoadBalancer.Helper helper) {
        this.helper = helper;
    }

    public void requestConnection() {
    }
}
