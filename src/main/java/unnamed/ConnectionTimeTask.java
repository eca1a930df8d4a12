/*
 * Each run adds 1000 to a TkLogStatus counter and passes the new value on. For example, 5000
 * becomes 6000, and 6000 is sent to updateConnectionTime.
 */
package unnamed;

import de.blinkt.openvpn.core.TkLogStatus;

import java.util.TimerTask;

public final class ConnectionTimeTask extends TimerTask {
    @Override
    public final void run() {
        TkLogStatus.updateConnectionTime(TkLogStatus.connectionTimeMillis += 1000);
    }
}
