/*
 * The balancer state that the health listeners and the connection task use: its logger, the
 * subchannel entries by address, the address cursor, the pending connection task, and the steps
 * that request a connection and update the health state.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class ConnectionRequester {
    public static final Logger logger = Logger.getLogger(ConnectionRequester.class.getName());

    public final Map content = new HashMap();
    public final Index cursor = new Index();
    public final Index holder = new Index();
    public Object pendingTask;

    public void requestConnection() {
    }

    public void updateHealthState(SubchannelEntry entry) {
    }

    public static class Index {
        public boolean isValid() {
            return false;
        }

        public Object currentKey() {
            return null;
        }

        public boolean tag() {
            return false;
        }
    }
}
