/*
 * Relays every traffic update's incoming and outgoing byte counts, unchanged and in that order, to
 * the static TkLogStatus.updateByteCount.
 */
package unnamed;

import app.tunnel.logger.utils.TrafficData;

import de.blinkt.openvpn.core.TkLogStatus;

public final class ByteCountForwarder implements TrafficData.TrafficDataListener {
    @Override
    public final void updateByteCount(long bandwidthIn, long bandwidthOut) {
        TkLogStatus.updateByteCount(bandwidthIn, bandwidthOut);
    }
}
